/*
 * Enum of three visibility states: visible, gone and invisible.
 */
package com.pelmebex.activities.search.menu.presentation.manager

enum class FloatingVisibility {
    VISIBLE,GONE,INVISIBLE
}

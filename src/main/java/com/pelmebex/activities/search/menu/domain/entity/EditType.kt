/*
 * The two kinds of edit that a NewEdit menu item carries.
 */
package com.pelmebex.activities.search.menu.domain.entity

enum class EditType {
    EDITORIAL, INSPIRATIONAL
}

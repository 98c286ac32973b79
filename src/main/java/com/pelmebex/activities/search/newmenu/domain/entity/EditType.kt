/*
 * Distinguishes the two kinds of edit entry that NewEditItem can carry.
 */
package com.pelmebex.activities.search.newmenu.domain.entity

enum class EditType{
    EDITORIAL,
    INSPIRATIONAL
}

/*
 * Title styles that a menu item may reference through styleType.
 */
package com.pelmebex.activities.search.newmenu.domain.entity

enum class TitleStyle {
    DEFAULT,
    INVERSE
}

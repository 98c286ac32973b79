/*
 * Lets menu and menu-item responses expose their optional hideIn data through one shared type.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

interface Hiddable {
    val hideIn: HideIn?
}

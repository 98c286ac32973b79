/*
 * Wraps the single apps flag held by a menu item's optional hideIn.
 */
package com.pelmebex.activities.search.menu.data.remote.model

data class HideIn (
    val apps: Boolean
)

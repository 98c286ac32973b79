/*
 * Pairs an assetsDomain string with the list of root menu items.
 */
package com.pelmebex.activities.search.menu.data.remote.model

data class MenuInfoResponse(
    val assetsDomain: String,
    val menus: List<MenuItem>
)

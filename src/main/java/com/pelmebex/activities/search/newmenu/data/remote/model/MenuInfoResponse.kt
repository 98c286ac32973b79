/*
 * The top-level menu response: an assets domain plus the list of polymorphic menus.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

data class MenuInfoResponse(
    val assetsDomain: String,
    val menus: List<MenuResponse>
)

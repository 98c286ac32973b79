/*
 * Wraps a top-level list of menu entries, each possibly nested.
 */
package com.pelmebex.activities.search.menu.data.remote.model

data class MenuResponse(val menus: List<SingleMenuResponse>)

/*
 * Nests two serializable types: Menu, which has no arguments, and Submenu, which holds a menu id,
 * a breadcrumb and a nullable subbrand id.
 */
package com.pelmebex.activities.search.base.presentation

import kotlinx.serialization.Serializable

@Serializable
object MenuGraph {
    @Serializable
    object Menu

    @Serializable
    data class Submenu(
        val menuId: String,
        val breadcrumb: String,
        val subbrandId: String?
    )
}

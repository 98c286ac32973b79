/*
 * One shop's fields; a null subbrands list becomes no families when mapped to an entity.
 */
package com.pelmebex.activities.inspiration.home.data.model

data class Shop(
    val id: String,
    val retroId: String,
    val label: String,
    val defaultShop: Boolean,
    val analyticsLabel: String,
    val shopImageUrl: String,
    val subbrands: List<Subbrand>?
)

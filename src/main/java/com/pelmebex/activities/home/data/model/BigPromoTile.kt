/*
 * Holds one promo tile's text, colors, sort order and navigation targets.
 */
package com.pelmebex.activities.home.data.model

/**
 * Sub-labels and legal message may be null.
 */
class BigPromoTile(
    val id: String,
    val label: String,
    val subLabels: List<String>?,
    val legalMessage: String?,
    val backgroundColor: String,
    val fontColor: String,
    val order: Int,
    val contentTarget: List<NavigationItemResponse>
)

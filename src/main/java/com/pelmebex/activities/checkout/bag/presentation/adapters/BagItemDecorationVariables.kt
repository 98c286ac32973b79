/*
 * Colour, spacing and line values read by BagItemDecoration and passed on to its callbacks.
 */
package com.pelmebex.activities.checkout.bag.presentation.adapters

data class BagItemDecorationVariables(
    val color: Int,
    val defaultSectionSpace: Int,
    val lastSectionSpace: Int,
    val leftMargin: Float,
    val stroke: Float
)

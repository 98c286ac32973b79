/*
 * Optional recyclability texts: whether the item is recyclable and which materials are.
 */
package com.pelmebex.activities.detail.domain.model

data class Recyclability(
    val recyclable: String?,
    val recyclableMaterials: String?
)

/*
 * One subbrand of a shop, turned into a BrandFamily by toBrandFamilyEntity.
 */
package com.pelmebex.activities.inspiration.home.data.model

data class Subbrand (
    val id: String,
    val retroId: String,
    val sectionsGroup: String,
    val label: String,
    val subLabel: String,
    val analyticsLabel: String
)

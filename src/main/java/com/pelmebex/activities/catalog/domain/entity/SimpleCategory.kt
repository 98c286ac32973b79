/*
 * A banner item holding a category's id, title, image and optional icon.
 */
package com.pelmebex.activities.catalog.domain.entity

data class SimpleCategory(
    override val catalogId: String,
    override val title: String,
    val image: String,
    val icon: String? = null
) : BannerItem

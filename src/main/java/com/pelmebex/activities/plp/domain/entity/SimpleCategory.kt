/*
 * A banner entry with catalog id and title from BannerItem, plus an image and optional icon.
 */
package com.pelmebex.activities.plp.domain.entity

data class SimpleCategory(
    override val catalogId: String,
    override val title: String,
    val image: String,
    val icon: String? = null
) : BannerItem

/*
 * Content of one family banner section: a title with an optional image and call-to-action.
 */
package com.pelmebex.activities.newhome.domain.entity

data class FamilySection(
    val title: String,
    val image: BannerImage?,
    val cta: BannerCta?)

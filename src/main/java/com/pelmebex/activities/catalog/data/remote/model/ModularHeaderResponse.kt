/*
 * Groups one header's id and inverted flag with a nullable title, subtitle and images and a
 * non-null list of links.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularHeaderResponse(
    val id: String,
    val inverted: Boolean,
    val title: ModularHeaderTitle?,
    val subtitle: ModularHeaderSubtitle?,
    val images: ModularHeaderImages?,
    val links: List<ModularHeaderLink>
)

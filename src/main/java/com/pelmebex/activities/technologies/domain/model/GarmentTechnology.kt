/*
 * Plain value holding one technology's name, description, icon URL and identifier.
 */
package com.pelmebex.activities.technologies.domain.model

data class GarmentTechnology(
    val name: String,
    val description: String,
    val iconUrl: String,
    val technologyId: String
)

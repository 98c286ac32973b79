/*
 * Builds the function that turns each TechnologyResponse into a GarmentTechnology, copying name
 * and description and renaming iconImageUrl and id.
 */
package com.pelmebex.activities.technologies.data

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology

fun defaultTechnologyResponseMapper(): (TechnologyResponse) -> GarmentTechnology {
    return {
        GarmentTechnology(
            name = it.name,
            description = it.description,
            iconUrl = it.iconImageUrl,
            technologyId = it.id
        )
    }
}

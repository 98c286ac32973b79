/*
 * Lets Jackson pick the tile subclass from the contentType JSON property: imageTile gives
 * ImageTile and groupTile gives GroupTile, while the sealed base holds the shared id.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "contentType")
@JsonSubTypes(
    JsonSubTypes.Type(name = "imageTile", value = ImageTile::class),
    JsonSubTypes.Type(name = "groupTile", value = GroupTile::class)
)
sealed class NewGenerationTile(val id: String)

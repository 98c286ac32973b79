/*
 * Makes a GarmentColor from an id, with fixed name and icon text, in stock, and no extensions.
 */
package com.pelmebex.activities.core.domain.model.garment

private const val PLACEHOLDER_TEXT = "<noname>"

class ColorPreview(id: String) : GarmentColor(
    id = id,
    name = PLACEHOLDER_TEXT,
    iconUrl = "<noicon>",
    hasStock = true,
    extensions = emptyExtensions(),
)

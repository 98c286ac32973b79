/*
 * GarmentColor known only by its id, with marker name and icon and no extensions.
 */
package com.pelmebex.core.domain.model.garment

class ColorPreview(id: String) : GarmentColor(
    id,
    "<noname>",
    "<noicon>",
    true,
    emptyExtensions()
)

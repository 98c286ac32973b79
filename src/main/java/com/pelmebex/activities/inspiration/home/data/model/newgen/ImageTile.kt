/*
 * Describes a single-image home tile with a button, a deeplink target and analytics fields.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

class ImageTile(
    id: String,
    val title: String?,
    val buttonTitle: String,
    val deeplink: String,
    val image: ImageContainer,
    val analytics: String,
    val analyticsType: String,
) : NewGenerationTile(id)

/*
 * Grid tile data with display text, analytics fields, button title, deeplink and images; id goes
 * to NewGenerationTile.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

class GridTile(
    id: String,
    val title: String,
    val subtitle: String,
    val analytics: String,
    val analyticsType: String,
    val buttonTitle: String,
    val deeplink: String,
    val images: List<ImageContainer>,
) : NewGenerationTile(id)

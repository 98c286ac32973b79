/*
 * Describes a tile that groups sections; Jackson reads the localization keys from the JSON fields
 * titleLocalizationKey and subtitleLocalizationKey.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

import com.fasterxml.jackson.annotation.JsonProperty

class GroupTile(
    id: String,
    val title: String?,
    val subtitle: String?,
    val sections: List<Section>,
    @JsonProperty("titleLocalizationKey") val titleKey: String?,
    @JsonProperty("subtitleLocalizationKey") val subtitleKey: String?,
) : NewGenerationTile(id)

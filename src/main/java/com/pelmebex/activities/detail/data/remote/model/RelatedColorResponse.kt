/*
 * A detail color option that also carries a related item's reference, built through
 * DetailColorItem.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

class RelatedColorResponse(
    id: String,
    name: String,
    @JsonProperty("icon")
    iconUrl: String,
    val relatedReference: String,
    hasStock: Boolean
): DetailColorItem(id, name, iconUrl, hasStock)

/*
 * Sync request body holding a country, which Jackson writes as "pais", and a list of actions.
 */
package com.pelmebex.activities.favorites.data.remote.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class FavoritesSyncRequest(
	@JsonProperty("pais") val country: String,
	@field:JsonInclude(JsonInclude.Include.ALWAYS) val actions: List<FavoritesSyncAction> = emptyList(),
)

/*
 * Holds one page of synced favourites; Jackson reads the JSON "content" array into itemList, and
 * the other fields give position and totals.
 */
package com.pelmebex.activities.favourites.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class SyncFavouritesResponse(
    @JsonProperty("content")
    var itemList: List<FavouriteItem>,
    var first: Boolean? = null,
    var last: Boolean? = null,
    var number: Int? = 0,
    var numberOfElements: Int? = null,
    var totalElements: Int = 0,
    var totalPages: Int = 0
)

/*
 * Holds a garment list response that Jackson builds through POJOBuilder, calling create once the
 * properties are set. The garments of every group are flattened into one list. A missing list name
 * falls back to the first garment's analytics data.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

class GarmentsResponse(builder: POJOBuilder) {
    val brand: String = builder.brand
    val garments: List<GarmentItemResponse> = builder.garments
    val personalizationData: PersonalizationResponse? = builder.personalizationResponse
    /**
     * Depends on garments, which is assigned on the line above, so the order of these two
     * properties matters.
     */
    val listName: String = builder.productListName ?: extractListName(garments)
    val listType: String = builder.listType ?: "indefinido"

    @JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY
    )
    @JsonPOJOBuilder(buildMethodName = "create", withPrefix = "set")
    class POJOBuilder internal constructor(
        val brand: String,
        @JsonProperty("personalization")
        val personalizationResponse: PersonalizationResponse?,
        val listType: String?,
        val productListName: String?
    ) {
        /**
         * Hidden from Jackson, so garments only arrive through the groups setter.
         */
        @set:JsonIgnore
        var garments: List<GarmentItemResponse> = emptyList()

        // Groups are only a transport detail; their garments are flattened into one list.
        @JsonProperty("groups")
        fun setGarmentGroups(groups: List<GroupDoesntMatterToApp>) {
            garments = groups.flatMap { it.garments}
        }

        fun create() = GarmentsResponse(this)
    }

}

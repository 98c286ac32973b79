/*
 * Models the navigation response as a version plus top-level menu items. Jackson deserializes it
 * through the nested Builder, whose build method hands itself to the private constructor.
 */
package com.pelmebex.activities.home.data.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonDeserialize(builder = NavigationResponse.Builder::class)
class NavigationResponse(val version: String, val menus: List<NavigationItemResponse> = emptyList()) {

    private constructor(builder: Builder): this (builder.version, builder.menus)

    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "set")
    class Builder(
        val version: String,
        val menus: List<NavigationItemResponse> = emptyList()
    ) {
        fun build() = NavigationResponse(
            this
        )
    }

}

/*
 * Models one menu node as a recursive tree, where each entry holds child menus, featured entries
 * and collections of the same type, and Jackson maps its JSON fields.
 */
package com.pelmebex.activities.search.menu.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.activities.domain.model.GaEvent

/**
 * The JSON key edit maps to isEdit and css maps to style; the nested lists default to empty and
 * most optional text defaults to null.
 */
data class SingleMenuResponse(
    val id: String,
    val subBrandId: String? = null,
    val typeMenu: TypeMenu,
    val typeSection: String?,
    val catalogId: String?,
    val label: String,
    val secondLabel: String?,
    val gaEvent: GaEvent,
    val menus: List<SingleMenuResponse> = listOf(),
    val featured: List<SingleMenuResponse> = listOf(),
    val collections: List<SingleMenuResponse> = listOf(),
    val subLabel: String? = null,
    val retroId: String? = null,
    val default: Boolean = false,
    val color: String? = null,
    val fontColor: String? = null,
    @JsonProperty("edit") val isEdit: Boolean = false,
    val link: String? = null,
    @JsonProperty("css") val style: List<String> = emptyList(),
    val subLabels: List<String> = emptyList(),
    val legalMessage: String? = null,
    val backgroundImage: String? = null,
    val backgroundColor: String? = null
)

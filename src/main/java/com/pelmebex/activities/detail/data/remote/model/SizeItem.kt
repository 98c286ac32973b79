/*
 * Common base for garment and related sizes, with Jackson choosing the subclass from the JSON.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The typeSize property decides the subclass: "self" maps to GarmentSizeResponse, "related" maps
 * to RelatedSizeResponse, and a missing typeSize falls back to GarmentSizeResponse.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "typeSize",
    defaultImpl = GarmentSizeResponse::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = GarmentSizeResponse::class, name = "self"),
    JsonSubTypes.Type(value = RelatedSizeResponse::class, name = "related")
)
sealed class SizeItem(
    val id: Int,
    val name: String,
    val extraLabel: String?,
    val stock: Int,
    val minimumDeliveryDelayDays: Int,
    val maximumDeliveryDelayDays: Int,
    val lastUnits: Boolean
)

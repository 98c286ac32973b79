/*
 * Jackson builds a purchase-order summary from JSON: identifiers, creation timestamps, status,
 * price, item counts, optional shipments and seller, and order lines.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The returnedItems property reads the JSON key returnedItemsCount, so renaming the property
 * leaves binding intact. Dates and totalPrice stay unparsed strings, and lines defaults to an
 * empty list in Kotlin calls that omit it.
 */
data class PurchaseOrderResponse(
    @param:JsonProperty("alert")
    val alert: String?,
    @param:JsonProperty("barcode")
    val barcode: String?,
    @param:JsonProperty("creationDate")
    val creationDate: String,
    @param:JsonProperty("creationDateTime")
    val creationDateTime: String,
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("orderLineCount")
    val orderLineCount: Int,
    @param:JsonProperty("outOfStockItems")
    val outOfStockItems: Int,
    @param:JsonProperty("shippings")
    val shippings: List<OrderShippingResponse>?,
    @param:JsonProperty("status")
    val status: String,
    @param:JsonProperty("totalPrice")
    val totalPrice: String,
    @param:JsonProperty("returnedItemsCount")
    val returnedItems: Int,
    @param:JsonProperty("seller")
    val seller: String?,
    @param:JsonProperty("lines")
    val lines: List<OrderLineResponse> = emptyList(),
    val deliveryMethod: String?,
    val delivery: Delivery?
)

/*
 * Holds a garment as shown on the home screen, with mutable fields.
 */
package com.pelmebex.activities.home.data.model

/**
 * All fields default to empty or null values, but conversion to a preview needs price set.
 */
class HomeGarment(
    var id: String = "",
    var colorId: String = "",
    var imageURL: String = "",
    var name: String = "",
    var shortDescription: String = "",
    var price: GarmentPriceEntity? = null,
    var overlayLabel: String? = null,
    var labels: Map<String, String> = mapOf(),
    var analyticsEventData: Map<String, String> = mapOf(),
)

// Stand-in for Rakuten Advertising attribution's data types (com.rakuten.attribution:sdk): the setup
// configuration, an event's data and items, and the outcome of a send. The app's two copies build
// EventData and ContentItem with different names, so each takes either set.
package com.rakuten.attribution.sdk

data class Configuration(
    val appId: String,
    val appiVersion: String,
    val rakutenConfig: String,
    val url: String,
)

data class EventData(
    val transactionId: String? = null,
    val searchQuery: String? = null,
    val currency: String? = null,
    val value: Double? = null,
    val shipping: Double? = null,
    val tax: Double? = null,
    val coupon: String? = null,
    val affiliation: String? = null,
    val customData: Map<String, String>? = null,
)

data class ContentItem(
    val sku: String? = null,
    val id: String? = null,
    val name: String? = null,
    val unitSalePrice: Double? = null,
    val price: Double? = null,
    val quantity: Int? = null,
)

data class RAdSendEventData(val message: String)

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
}

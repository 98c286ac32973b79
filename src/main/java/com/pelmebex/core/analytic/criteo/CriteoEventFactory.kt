/*
 * Builds CriteoEvent instances so that callers never choose a subclass themselves. Product and
 * listing views map the selected shop string to one of three counter fields. Basket, transaction
 * and deep link events only wrap their arguments.
 */
package com.pelmebex.core.analytic.criteo

object CriteoEventFactory {

    @JvmOverloads
    fun newBasketProduct(productId: String, price: Double, quantity: Int = 1) =
            Product(productId, price, quantity)

    fun createHomeView(): CriteoEvent {
        return CriteoEventHome
    }

    fun createProductView(productId: String, selectedShop: String): CriteoEvent {
        // Only the matching counter is set to 1, so "nino" sets ui_kids_products. An unknown or
        // differently cased shop leaves all three counters at 0.
        return when (selectedShop) {
            "he" -> CriteoEventProduct(productId, ui_man_products = 1)
            "she" -> CriteoEventProduct(productId, ui_woman_products = 1)
            "nina", "nino" -> CriteoEventProduct(productId, ui_kids_products = 1)
            else -> CriteoEventProduct(productId)
        }
    }

    fun createProductListView(products: List<String>, selectedShop: String): CriteoEvent {
        // Counters take the list size, so shop "she" with 3 ids gives ui_woman_products = 3 and
        // the other two stay 0.
        return when (selectedShop) {
            "he" -> CriteoEventList(products, ui_man_products = products.size)
            "she" -> CriteoEventList(products, ui_woman_products = products.size)
            "nina", "nino" -> CriteoEventList(products, ui_kids_products = products.size)
            else -> CriteoEventList(products)
        }
    }

    fun createBasketView(products: List<Product>, currencyCode: String): CriteoEvent {
        return CriteoEventBag(currencyCode, products)
    }

    fun createTransaction(transactionId: String, products: List<Product>, currencyCode: String): CriteoEvent {
        return CriteoEventTransaction(transactionId, currencyCode, products)
    }

    fun createDeeplink(url: String): CriteoEvent {
        return CriteoEventDeepLink(url)
    }


}

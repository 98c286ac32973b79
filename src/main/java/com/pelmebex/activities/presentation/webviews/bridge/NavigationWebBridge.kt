/*
 * Declares the actions a bridge implementation must offer: navigation targets, cart and analytics
 * calls, and starting Google Pay. Payloads arrive as raw JSON strings or callback names, so each
 * implementation parses its own input.
 */
package com.pelmebex.activities.presentation.webviews.bridge

interface NavigationWebBridge {

    fun navigateToUniversalLink(url : String)

    fun navigateToProducts(jsonData: String)

    fun navigateToChatbot()

    fun navigateToPreviousNativeView()

    fun navigateToShops()

    fun navigateToMyAccount()

    fun navigateToSection(jsonData : String)

    fun navigateToDetails(jsonData : String)

    fun navigateToDetails(jsonData : String, analytics : String)

    fun navigateToConsentConfiguration()

    fun addToCart(jsonData : String)

    fun loadAnalyticsInfo(callbackName: String)

    fun masterData(callbackName: String)

    fun initNativeGooglePayPurchaseWithData(jsonData: String)
}

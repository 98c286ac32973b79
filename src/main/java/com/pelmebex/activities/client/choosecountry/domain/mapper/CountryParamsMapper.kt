/*
 * Builds a Settings value from the MangoLocaleParams fetched for a country by returning an
 * anonymous object whose properties are each read once, when the object is created. Most
 * properties pass straight through; the country and language codes, shipment values and cart
 * limits are grouped into Codes, Shipment and Cart.
 */
package com.pelmebex.activities.client.choosecountry.domain.mapper

import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocaleParams
import com.pelmebex.settings.domain.Cart
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.Shipment

fun createMapper(params: MangoLocaleParams): Settings = object : Settings {
    override val id = params.id
    // Arguments are positional, so the ISO code goes first and the Mango code second; the language
    // line below follows the same order.
    override val country = Codes(params.countryIsoCode, params.countryMangoCode)
    override val language = Codes(params.languageIsoCode, params.languageMangoCode)
    override val countryIso3166_2 = params.countryIso3166_2
    // The shipment price comes first and the free-shipping amount second; swapping them would go
    // unnoticed by the compiler if both share a type.
    override val shipment = Shipment(params.shipmentPrice, params.shipmentFreeAmount)
    override val cart = Cart(params.cartMaxUnits, params.cartMaxAmount)
    override val currency = params.currency
    // The plural Settings property is filled from the singular-named params field.
    override val additionalCurrencies = params.additionalCurrency
    override val analytics = params.analytics
    override val privacyPolicy = params.privacyPolicy
    override val online = params.online
    override val gdpr = params.gdpr
    override val mng = params.mng
    override val campaign = params.campaign
    override val isLoyalty = params.isLoyalty
    override val loyalty = params.loyalty
    override val hasDiscount = params.hasDiscount
    override val phonePrefix = params.phonePrefix
    override val lines = params.lines
    override val refund = params.refund
    override val hasPriceHistory = params.hasPriceHistory
    override val shouldShowReleasesMicrofibers = params.shouldShowReleasesMicrofibers
}

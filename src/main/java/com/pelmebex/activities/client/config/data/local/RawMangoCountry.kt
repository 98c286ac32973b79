/*
 * Adapts a stored Settings object to the MangoCountry interface. Each property is read from the
 * Settings once, when the object is built, rather than on every access.
 */
package com.pelmebex.activities.client.config.data.local

import com.pelmebex.activities.client.config.data.remote.model.Currency
import com.pelmebex.activities.client.config.data.remote.model.Language
import com.pelmebex.activities.client.config.domain.model.MangoCountry

internal class RawMangoCountry(settings: Settings) : MangoCountry {
    override val mangoCode: String = settings.mangoCode
    override val name: String = settings.name
    override val analyticsLabel: String = settings.analyticsLabel
    /**
     * Both country codes come from the nested countryCodes object of the settings, not from
     * top-level fields.
     */
    override val isoCode: String = settings.countryCodes.isoCode
    override val mangoFakeIsoCode: String = settings.countryCodes.mangoFakeIsoCode
    override val selectedLanguage: Language = settings.selectedLanguage
    override val languages: List<Language> = settings.languages
    override val mng: Boolean = settings.mng
    override val inverseSeason: Boolean = settings.inverseSeason
    override val myAccount: Boolean = settings.myAccount
    override val currency: Currency = settings.currency
    override val online: Boolean = settings.online
    override val cartMaxUnits: Int = settings.cartMaxUnits
    override val cartMaxAmount: Int = settings.cartMaxAmount
    /**
     * These amounts use the Double properties of Settings, whereas RetroCompatSelectedCountryData
     * reads the separate freeShippingMinAmountFloat and shipmentPriceFloat variants.
     */
    override val freeShippingMinAmount: Double = settings.freeShippingMinAmount
    override val shipmentPrice: Double = settings.shipmentPrice
    override val newsletterCheck: Boolean = settings.newsletterCheck
    override val newsletterLegalText: Boolean = settings.newsletterLegalText
    override val privacyPolicy: Boolean = settings.privacyPolicy
    /**
     * The same grpd flag is what RetroCompatSelectedCountryData.isRgpdCountry reports.
     */
    override val grpd: Boolean = settings.grpd
}

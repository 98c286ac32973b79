package com.pelmebex.settings.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelmebex.settings.domain.Cart
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.DeliveryTime
import com.pelmebex.settings.domain.Legal
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Loyalty
import com.pelmebex.settings.domain.Refund
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.Shipment
import java.util.Locale

/**
 * The settings of the selected country, given to every Compose screen by MangoThemeProviders.
 * Reading it outside a provider throws.
 */
val LocalCountrySettings: ProvidableCompositionLocal<Settings> =
    staticCompositionLocalOf { error("CountrySettings not provided") }

/** The same local under the lower-case name several screens read it by. */
@get:JvmName("localCountrySettingsAlias")
val localCountrySettings: ProvidableCompositionLocal<Settings> get() = LocalCountrySettings

/**
 * The locale of the language and country of the id.
 */
fun Settings.Id.getLocale(): Locale = Locale(languageIso, countryIso)

/**
 * Plain settings for previews and for screens shown before a country is loaded: Spain in
 * Spanish, euro, online sale.
 */
fun CountrySettings(
    id: Settings.Id = Settings.Id(countryId = "001", countryIso3166_2 = "ES", languageIso = "es"),
): Settings = object : Settings {
    override val id: Settings.Id = id
    override val country: Codes = Codes(isoCode = id.countryIso, mangoCode = id.countryIso)
    override val language: Codes = Codes(isoCode = id.languageIso, mangoCode = id.languageIso.uppercase())
    override val countryIso3166_2: String = id.countryIso3166_2
    override val shipment: Shipment = Shipment(price = 0.0, freeDelivery = 0.0, isFreeShippingAvailable = false)
    override val cart: Cart = Cart(maxUnits = 0, maxAmount = 0.0)
    override val currency: Currency = Currency(
        locale = id.getLocale(),
        iso = "EUR",
        format = "%@ €",
        symbol = "€",
        decimals = 2,
        factor = 1.0,
    )
    override val additionalCurrencies: List<Currency> = emptyList()
    override val analytics: String = ""
    override val privacyPolicy: Boolean = false
    override val online: Boolean = true
    override val gdpr: Boolean = false
    override val mng: Boolean = false
    override val campaign: String? = null
    override val isLoyalty: Boolean = false
    override val loyalty: Loyalty? = null
    override val hasDiscount: Boolean = false
    override val phonePrefix: String = ""
    override val lines: List<LineModel> = emptyList()
    override val refund: Refund? = null
    override val hasPriceHistory: Boolean = false
    override val shouldShowReleasesMicrofibers: Boolean = false
    override val deliveryTime: DeliveryTime = DeliveryTime.None
    override val defaultWarehouseId: String = ""
    override val kcSafetyGenderIds: List<String> = emptyList()
    override val shouldShowImportData: Boolean = false
    override val legal: Legal = Legal()
}

package com.pelmebex.settings.domain

import java.io.Serializable
import java.util.Locale

/**
 * The country constants below are matched against id.countryId.
 */
private const val BULGARIA_CODE = "068"

private const val MEXICO_CODE = "412"

private const val KOREA_CODE = "728"

/**
 * The selected country and language with the shop configuration the country detail service gives
 * for them.
 */
interface Settings {
    val id: Id
    val country: Codes
    val language: Codes
    val countryIso3166_2: String
    val shipment: Shipment
    val cart: Cart
    val currency: Currency
    val additionalCurrencies: List<Currency>
    val analytics: String
    val privacyPolicy: Boolean
    val online: Boolean
    val gdpr: Boolean
    val mng: Boolean
    val campaign: String?
    val isLoyalty: Boolean
    val loyalty: Loyalty?
    val hasDiscount: Boolean
    val phonePrefix: String
    val lines: List<LineModel>
    val refund: Refund?
    val hasPriceHistory: Boolean
    val shouldShowReleasesMicrofibers: Boolean
    val deliveryTime: DeliveryTime
    val defaultWarehouseId: String
    val kcSafetyGenderIds: List<String>
    val shouldShowImportData: Boolean
    val legal: Legal

    /**
     * What is stored to find the settings again: the country id, the ISO 3166-2 code (country,
     * optionally with a region, e.g. "US-CA") and the language ISO code.
     */
    data class Id(
        val countryId: String,
        val countryIso3166_2: String,
        val languageIso: String,
    ) : Serializable {
        val countryIsoWithRegion: String
            get() = countryIso3166_2

        /**
         * The country part of the ISO 3166-2 code, without the region.
         */
        val countryIso: String
            get() = countryIso3166_2.substringBefore('-')

        /**
         * The language and the country as one tag, such as es-ES.
         */
        val languageTag: String
            get() = "$languageIso-$countryIso"
    }

    /**
     * The same value as id.countryId.
     */
    val code: String
        get() = id.countryId

    val locale: Locale
        get() = Locale(language.isoCode, country.isoCode)

    val isBulgaria: Boolean
        get() = id.countryId == BULGARIA_CODE

    val isMexico: Boolean
        get() = id.countryId == MEXICO_CODE

    val isKorea: Boolean
        get() = id.countryId == KOREA_CODE

    /**
     * Only the language is lowercased: ("EN", "GB") gives "en_GB".
     */
    val localeDescriptor: String
        get() = "${language.isoCode.lowercase(Locale.ROOT)}_${country.isoCode}"
}

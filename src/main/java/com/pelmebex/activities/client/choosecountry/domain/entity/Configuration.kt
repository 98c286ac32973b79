/*
 * Describes one country and language setup, including its currencies, lines, cart limits, refund,
 * shipment and feature flags. Implementers supply only the abstract properties. The rest of the
 * values are derived on each read, from `id` or from the country and language `Codes`.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

import java.io.Serializable
import java.util.Locale

private const val BULGARIA_CODE = "068"

private const val MEXICO_CODE = "412"

private const val KOREA_CODE = "728"

interface Configuration {
    val country: Codes
    val language: Codes
    val currency: Currency
    val additionalCurrencies: List<Currency>
    val lines: List<LineModel>
    val cart: Cart
    val refund: Refund
    val shipment: Shipment
    val countryIso3166_2: String
    val hasDiscount: Boolean
    val analytics: String
    val phonePrefix: String
    val isLoyalty: Boolean
    val gdpr: Boolean
    val privacyPolicy: Boolean
    val campaign: String
    val mng: Boolean
    val online: Boolean
    val id: Id

    data class Id(
        val countryId: String,
        val languageIso: String
    ) : Serializable

    val code: String
        get() = id.countryId

    /**
     * Built fresh on each access from both ISO codes, so ("es", "MX") gives the es_MX locale.
     */
    val locale: Locale
        get() = Locale(language.isoCode, country.isoCode)

    /**
     * These checks compare `countryId` by exact string match against the private constants, so
     * padding or format differences yield false.
     */
    val isBulgaria: Boolean
        get() = this.id.countryId == BULGARIA_CODE

    val isMexico: Boolean
        get() = this.id.countryId == MEXICO_CODE

    val isKorea: Boolean
        get() = this.id.countryId == KOREA_CODE

    val localeDescriptor: String
        get() = formatAsLocaleDescriptor(language.isoCode, country.isoCode)
}

/**
 * Only the language is lowercased, and `Locale.ROOT` keeps that independent of the device locale,
 * so ("EN", "GB") yields "en_GB".
 */
fun formatAsLocaleDescriptor(
    languageIso: String,
    countryIso: String
): String =
    "${languageIso.lowercase(Locale.ROOT)}_$countryIso"

/*
 * Holds one country-and-language setting as an immutable value: the overridden properties satisfy
 * MangoLocale, while the rest carry that locale's currencies, cart limits, shipping costs, consent
 * and loyalty flags, product lines and refund data.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Loyalty
import com.pelmebex.settings.domain.Refund
import com.pelmebex.settings.domain.Settings

/**
 * Equality, hashCode and copy use every constructor property, so two instances with the same id
 * but different cartMaxAmount are not equal; loyalty, campaign and refund are the only values that
 * may be null.
 */
data class MangoLocaleParams(
    override val id: Settings.Id,
    override val countryIsoCode: String,
    override val countryName: String,
    override val languageName: String,
    override val online: Boolean,
    override val isDefaultLanguage: Boolean,
    val analytics: String,
    val countryMangoCode: String,
    val languageMangoCode: String,
    val currency: Currency,
    val additionalCurrency: List<Currency>,
    val cartMaxUnits: Int,
    val cartMaxAmount: Double,
    val shipmentFreeAmount: Double,
    val shipmentPrice: Double,
    val privacyPolicy: Boolean,
    val gdpr: Boolean,
    val mng: Boolean,
    val isLoyalty: Boolean,
    val loyalty: Loyalty?,
    val hasDiscount: Boolean,
    val campaign: String?,
    val phonePrefix: String,
    val lines: List<LineModel>,
    val refund: Refund?,
    val countryIso3166_2: String,
    val hasPriceHistory: Boolean,
    val shouldShowReleasesMicrofibers: Boolean
) : MangoLocale

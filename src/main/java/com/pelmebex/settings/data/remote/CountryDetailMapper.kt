/*
 * Converts a country detail response into the domain Settings for one requested language, and can
 * also use optional default-warehouse timing data. The language is matched first, so a mismatch
 * throws before anything else is built. The result is an anonymous Settings whose properties are
 * all computed once, when the object is created. Several nullable response fields are replaced by
 * defaults such as 0.0, false or empty lists. Private helpers convert currencies, sub-brands and
 * the legal block.
 */
package com.pelmebex.settings.data.remote

import com.pelmebex.settings.domain.Cart
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.DeliveryTime
import com.pelmebex.settings.domain.Legal
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Loyalty
import com.pelmebex.settings.domain.Refund
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.Shipment
import com.pelmebex.settings.ui.getLocale
import java.util.Locale

internal fun CountryDetailResponse.toDomain(
    languageIso: String,
    defaultWarehouseInfo: WarehouseInfoResponse?,
): Settings {
    // Matching ignores case, so a requested "es" finds a language listed as "ES". The language
    // Codes keep the response's spelling, while Settings.Id keeps the requested string.
    val languageResponse =
        languages.firstOrNull { it.iso.equals(languageIso, ignoreCase = true) } ?: throw CountryMissMatchException(
            countryIso3166_2 = iso3166_2,
            languageIso = languageIso,
            languagesAvailable = languages.map { it.iso },
        )
    return object : Settings {

        override val id: Settings.Id = Settings.Id(
            countryId = countryId,
            countryIso3166_2 = iso3166_2,
            languageIso = languageIso,
        )

        // requireNotNull throws IllegalArgumentException when the response has no countryIso, and
        // that failure aborts the whole mapping.
        override val country: Codes = Codes(
            isoCode = requireNotNull(countryIso),
            mangoCode = mangoIso,
            label = name,
        )

        override val language: Codes = Codes(
            isoCode = languageResponse.iso,
            mangoCode = languageResponse.mangoLanguageCode,
            label = languageResponse.label,
        )

        override val countryIso3166_2: String = iso3166_2

        // A missing shippingInfo gives price 0.0, a free-delivery threshold of 0.0 and free
        // shipping marked unavailable.
        override val shipment: Shipment = Shipment(
            price = shippingInfo?.shipmentPrice ?: 0.0,
            freeDelivery = shippingInfo?.freeShippingMinAmount?.toDouble() ?: 0.0,
            isFreeShippingAvailable = shippingInfo?.freeShippingAvailable ?: false,
        )

        // A null cartMaxAmount becomes 0.0, while cartMaxUnits is passed through unchanged.
        override val cart: Cart = Cart(
            maxUnits = shoppingCart.cartMaxUnits,
            maxAmount = shoppingCart.cartMaxAmount?.toDouble() ?: 0.0,
        )

        // The main currency's factor is always forced to 1.0, whatever the response carries. The
        // additional currencies below keep the factor from their own response.
        override val currency: Currency = mainCurrency.toDomain(
            locale = id.getLocale(),
            factor = 1.0,
        )

        override val additionalCurrencies: List<Currency> = this@toDomain.additionalCurrencies?.map { response ->
            response.toDomain(locale = id.getLocale())
        } ?: emptyList()

        override val analytics: String = analyticsLabel

        override val privacyPolicy: Boolean = userPrivacyAgreement

        override val online: Boolean = hasOnlineSale

        override val gdpr: Boolean = isGdpr

        override val mng: Boolean = mngLogo

        override val campaign: String? = this@toDomain.campaign

        override val isLoyalty: Boolean = this@toDomain.isLoyalty

        override val loyalty: Loyalty? = this@toDomain.loyalty?.let {
            Loyalty(
                needToLoginReminder = it.likesThresholdReminder.toInt(),
            )
        }

        override val hasDiscount: Boolean = this@toDomain.hasDiscount

        // Like countryIso, a missing phonePrefix makes requireNotNull throw instead of producing
        // Settings.
        override val phonePrefix: String = requireNotNull(this@toDomain.phonePrefix)

        // Top-level brands keep their sub-brands, but toLineModel drops any deeper nesting. A null
        // subBrands list stays null rather than becoming empty.
        override val lines = brands.map { brand ->
            LineModel(
                id = brand.id,
                imageUrl = brand.imageUrl,
                labelKey = brand.labelKey,
                subBrands = brand.subBrands?.map { it.toLineModel() },
            )
        }

        override val refund: Refund? = this@toDomain.refund?.let {
            Refund(
                isAvailable = it.enabled,
                type = it.type,
                time = it.time,
            )
        }

        override val hasPriceHistory: Boolean = this@toDomain.hasPriceHistory

        override val shouldShowReleasesMicrofibers: Boolean = this@toDomain.shouldShowReleasesMicrofibers

        // Without warehouse info the result is None, whatever the flags say. Otherwise the
        // country's warehouse flags choose the shape, using the minimum and maximum times from
        // defaultWarehouseInfo.
        override val deliveryTime: DeliveryTime = defaultWarehouseInfo?.let {
            when {
                // This check runs first, so turning estimates off gives None even when the range
                // flag is also true.
                !warehouse.showEstimatedDeliveryTime -> DeliveryTime.None
                warehouse.showEstimatedDeliveryTimeRange -> DeliveryTime.Range(
                    minimum = it.minimumTime,
                    maximum = it.maximumTime,
                )
                else -> DeliveryTime.Max(it.maximumTime)
            }
        } ?: DeliveryTime.None

        override val defaultWarehouseId: String = warehouse.defaultId

        // Missing gender ids and a missing import flag fall back to an empty list and false.
        override val kcSafetyGenderIds: List<String> = this@toDomain.kcSafetyGenderIds ?: emptyList()

        override val shouldShowImportData: Boolean = this@toDomain.shouldShowImportData ?: false

        // The legal block may be absent, and toLegal turns null into a default Legal().
        override val legal: Legal = this@toDomain.legal.toLegal()
    }
}

/**
 * A non-null factor overrides the response's own value. With null, the response value is kept, so
 * a response factor of 0.9 stays 0.9.
 */
private fun CurrencyResponse.toDomain(
    locale: Locale,
    factor: Double? = null,
): Currency {
    return Currency(
        locale = locale,
        iso = iso,
        format = format,
        symbol = symbol,
        decimals = decimals,
        factor = factor ?: this.factor,
    )
}

// Sub-brands are mapped one level deep only; their own sub-brands are not carried over.
private fun BrandResponse.toLineModel(): LineModel {
    return LineModel(
        id = id,
        imageUrl = imageUrl,
        labelKey = labelKey,
    )
}

/**
 * Declared on a nullable receiver so callers need no null check. A null receiver yields Legal()
 * built from its default arguments.
 */
private fun LegalResponse?.toLegal(): Legal {
    return if (this != null) {
        Legal(
            conformityCertificate = conformityCertificate,
        )
    } else {
        Legal()
    }
}

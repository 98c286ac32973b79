/*
 * Serializable storage form of a Configuration. It keeps flat primitive fields and optional nested
 * schemas, and rebuilds the domain objects (codes, currency, cart, shipment, lines, refund) in
 * computed getters on every read. Stored data can reach it through kotlinx deserialization, or be
 * written through either secondary constructor. Both constructors set schemaVersion to 2, while a
 * decoded record that lacks that key gets 1. A record without mainCurrency still yields a currency
 * through the flat currency fields.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.pelmebex.activities.client.choosecountry.domain.entity.Cart
import com.pelmebex.activities.client.choosecountry.domain.entity.Codes
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.choosecountry.domain.entity.Currency
import com.pelmebex.activities.client.choosecountry.domain.entity.LineModel
import com.pelmebex.activities.client.choosecountry.domain.entity.Refund
import com.pelmebex.activities.client.choosecountry.domain.entity.Shipment
import kotlinx.serialization.Serializable

/**
 * The defaults on mainCurrency, extraCurrencies, refundSchema, lineSchemaList and the trailing
 * flags let decoding succeed when stored JSON lacks those keys. A missing schemaVersion therefore
 * reads as 1.
 */
@Serializable
data class ConfigurationSchema(
    private val countryIsoCode: String,
    private val countryMangoCode: String,
    private val currencyCode: String,
    private val currencyFormat: String,
    private val currencySymbol: String,
    private val mainCurrency: CurrencySchema? = null,
    private val extraCurrencies: List<CurrencySchema>? = null,
    private val languageIsoCode: String,
    private val languageMangoCode: String,
    private val cartMaxUnits: Int,
    private val cartMaxAmount: Double,
    private val shipmentFreeAmount: Double,
    private val shipmentPrice: Double,
    private val refundSchema: RefundSchema? = null,
    private val lineSchemaList: List<LineSchema> = emptyList(),
    override val code: String,
    override val analytics: String,
    override val privacyPolicy: Boolean,
    override val online: Boolean,
    override val gdpr: Boolean,
    override val mng: Boolean,
    override val isLoyalty: Boolean = false,
    override val hasDiscount: Boolean = false,
    override val campaign: String? = null,
    override val phonePrefix: String = "",
    override val countryIso3166_2: String = "",
    val schemaVersion: Int = 1,
) : Configuration {
    // Builds a version 2 schema; the flat currency fields are taken from the main currency.
    constructor(
        countryIsoCode: String,
        countryMangoCode: String,
        mainCurrency: CurrencySchema?,
        extraCurrencies: List<CurrencySchema>?,
        languageIsoCode: String,
        languageMangoCode: String,
        cartMaxUnits: Int,
        cartMaxAmount: Double,
        shipmentFreeAmount: Double,
        shipmentPrice: Double,
        refund: RefundSchema?,
        lines: List<LineSchema>,
        code: String,
        analytics: String,
        privacyPolicy: Boolean,
        online: Boolean,
        gdpr: Boolean,
        mng: Boolean,
        isLoyalty: Boolean,
        hasDiscount: Boolean,
        campaign: String?,
        phonePrefix: String,
        countryIso3166_2: String,
    ) : this(
        schemaVersion = 2,
        countryIsoCode = countryIsoCode,
        countryMangoCode = countryMangoCode,
        currencyCode = mainCurrency?.iso ?: "",
        currencyFormat = mainCurrency?.format ?: "",
        currencySymbol = mainCurrency?.symbol ?: "",
        mainCurrency = mainCurrency,
        extraCurrencies = extraCurrencies ?: emptyList(),
        languageIsoCode = languageIsoCode,
        languageMangoCode = languageMangoCode,
        cartMaxUnits = cartMaxUnits,
        cartMaxAmount = cartMaxAmount,
        shipmentFreeAmount = shipmentFreeAmount,
        shipmentPrice = shipmentPrice,
        refundSchema = refund,
        lineSchemaList = lines,
        code = code,
        analytics = analytics,
        privacyPolicy = privacyPolicy,
        online = online,
        gdpr = gdpr,
        mng = mng,
        isLoyalty = isLoyalty,
        hasDiscount = hasDiscount,
        campaign = campaign,
        phonePrefix = phonePrefix,
        countryIso3166_2 = countryIso3166_2,
    )

    /**
     * Copies a domain Configuration into storage form. The flat currency fields and mainCurrency
     * come from the same currency, so both paths in the currency getter agree. extraCurrencies is
     * always a list here, never null. A null refund stays null, and lines are converted one by one
     * with toBrandSchema.
     */
    constructor(configuration: Configuration) : this(
        schemaVersion = 2,
        countryIsoCode = configuration.country.isoCode,
        countryMangoCode = configuration.country.mangoCode,
        currencyCode = configuration.currency.iso,
        currencyFormat = configuration.currency.format,
        currencySymbol = configuration.currency.symbol,
        mainCurrency = configuration.currency.toCurrencySchema(),
        extraCurrencies = configuration.additionalCurrencies.map { it.toCurrencySchema() },
        languageIsoCode = configuration.language.isoCode,
        languageMangoCode = configuration.language.mangoCode,
        cartMaxUnits = configuration.cart.maxUnits,
        cartMaxAmount = configuration.cart.maxAmount,
        shipmentFreeAmount = configuration.shipment.freeDelivery,
        shipmentPrice = configuration.shipment.price,
        refundSchema = configuration.refund?.toRefundSchema(),
        lineSchemaList = configuration.lines.map { it.toBrandSchema() },
        code = configuration.code,
        analytics = configuration.analytics,
        privacyPolicy = configuration.privacyPolicy,
        online = configuration.online,
        gdpr = configuration.gdpr,
        mng = configuration.mng,
        isLoyalty = configuration.isLoyalty,
        hasDiscount = configuration.hasDiscount,
        campaign = configuration.campaign,
        phonePrefix = configuration.phonePrefix,
        countryIso3166_2 = configuration.countryIso3166_2,
    )

    /**
     * The id pairs code with the language ISO code, so one code stored in two languages gives two
     * distinct ids, for example (code, "es") and (code, "ca").
     */
    override val id: Configuration.Id get() = Configuration.Id(code, languageIsoCode)
    /**
     * Builds a new Codes object on each access from the two stored country codes, ISO first and
     * mango second.
     */
    override val country: Codes
        get() = Codes(countryIsoCode, countryMangoCode)
    /**
     * Rebuilds a new Codes object on each access from the two stored language codes, ISO first and
     * mango second.
     */
    override val language: Codes
        get() = Codes(languageIsoCode, languageMangoCode)
    /**
     * mainCurrency takes precedence when present. Otherwise the currency is rebuilt from the three
     * flat fields, with the fixed values 2 and 1.0 as the last two arguments.
     */
    override val currency: Currency
        get() = mainCurrency?.toCurrency() ?: Currency(currencyCode, currencyFormat, currencySymbol, 2, 1.0)
    /**
     * Shipment receives the price first and the free-delivery amount second, the reverse of the
     * field declaration order.
     */
    override val shipment: Shipment
        get() = Shipment(shipmentPrice, shipmentFreeAmount)
    /**
     * Cart receives the maximum unit count first and the maximum amount second.
     */
    override val cart: Cart
        get() = Cart(cartMaxUnits, cartMaxAmount)
    /**
     * A null extraCurrencies, the decoding default, yields an empty list rather than null.
     */
    override val additionalCurrencies: List<Currency>
        get() = extraCurrencies?.map { it.toCurrency() } ?: emptyList()
    /**
     * Maps the stored line schemas anew on every read, so each access returns a fresh list. An
     * empty lineSchemaList gives an empty list.
     */
    override val lines: List<LineModel>
        get() = lineSchemaList.map { it.toLineModel() }
    /**
     * Returns null when no refund schema was stored, and otherwise converts it on every read.
     */
    override val refund: Refund?
        get() = refundSchema?.toRefund()
}

/*
 * Holds stored country settings as flat serializable fields and rebuilds the domain Settings view
 * from them each time a property is read. The override getters build new Codes, Currency,
 * Shipment, Cart and list objects on every access, so nothing is cached and no call order is
 * needed. Nested schemas convert through their own mapping functions.
 */
package com.pelmebex.settings.data.local.model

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
import com.pelmebex.settings.ui.getLocale
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Parameters with defaults may be missing from the input and still decode, so absent lists become
 * empty or null and a missing schemaVersion reads as 1.
 */
@Serializable
data class SettingsSchema(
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
    private val loyaltySchema: LoyaltySchema? = null,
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
    override val hasPriceHistory: Boolean = false,
    override val shouldShowReleasesMicrofibers: Boolean = false,
    override val kcSafetyGenderIds: List<String> = listOf(),
    override val shouldShowImportData: Boolean = false,
    val schemaVersion: Int = 1
): Settings {

    // Serialized, but kept out of the constructor, copy, equals, hashCode and toString.
    override val defaultWarehouseId: String = ""

    /**
     * currency and additionalCurrencies pass id.getLocale() to the nested currency schemas, so
     * these three fields also affect currency conversion.
     */
    override val id: Settings.Id
        get() = Settings.Id(countryId = code, countryIso3166_2 = countryIso3166_2, languageIso = languageIsoCode)

    override val country: Codes
        get() = Codes(
            isoCode = countryIsoCode,
            mangoCode = countryMangoCode,
        )

    override val language: Codes
        get() = Codes(
            isoCode = languageIsoCode,
            mangoCode = languageMangoCode,
        )

    /**
     * With no mainCurrency, the flat fields are used with a fixed 2 decimals and factor 1.0, and
     * the locale comes from language and country ISO codes; for example "es" and "ES" give
     * Locale("es", "ES").
     */
    override val currency: Currency
        get() = mainCurrency?.toCurrency(id.getLocale()) ?: Currency(
            locale = Locale(languageIsoCode, countryIsoCode),
            iso = currencyCode,
            format = currencyFormat,
            symbol = currencySymbol,
            decimals = 2,
            factor = 1.0
        )

    /**
     * The third positional argument is always false, and the price values are already Double.
     */
    override val shipment: Shipment
        get() = Shipment(
            price = shipmentPrice.toDouble(),
            freeDelivery = shipmentFreeAmount.toDouble(),
            false
        )

    override val cart: Cart
        get() = Cart(
            maxUnits = cartMaxUnits,
            maxAmount = cartMaxAmount.toDouble()
        )

    /**
     * A null extraCurrencies list yields an empty list rather than null.
     */
    override val additionalCurrencies: List<Currency>
        get() = extraCurrencies?.map { it.toCurrency(id.getLocale()) } ?: emptyList()

    /**
     * The list defaults to empty, so a missing key yields no lines.
     */
    override val lines: List<LineModel>
        get() = lineSchemaList.map { it.toLineModel() }

    override val refund: Refund?
        get() = refundSchema?.toRefund()

    override val loyalty: Loyalty?
        get() = loyaltySchema?.toLoyalty()

    /**
     * Constant, and not taken from the stored fields.
     */
    override val deliveryTime: DeliveryTime
        get() = DeliveryTime.None

    /**
     * A new default Legal is built on each read, with no stored input.
     */
    override val legal: Legal
        get() = Legal()
}

/*
 * Holds the full details of one country as read from JSON. It carries the six fields shared
 * through CountryResponse, plus currency, brands, loyalty, cart, shipping, refund and privacy
 * flags. The nullable fields may be left null.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Internal keeps the class within its module. The JSON key loyalty is bound to loyaltyInfo by the
 * JsonProperty annotation rather than by the property's own name.
 */
internal data class CountryDetailResponse(
    override val countryId: String,
    override val countryIso: String,
    override val mangoIso: String,
    override val name: String,
    override val languages: List<LanguageResponse>,
    override val hasOnlineSale: Boolean,
    val iso3166_2: String,
    val phonePrefix: String,
    val currency: CurrencyResponse,
    val additionalCurrencies: List<CurrencyResponse>?,
    val brands: List<BrandResponse>,
    val mngLogo: Boolean,
    val isLoyalty: Boolean,
    @JsonProperty("loyalty") val loyaltyInfo: LoyaltyResponse?,
    val campaign: String?,
    val hasDiscount: Boolean,
    val isGdpr: Boolean,
    val userPrivacyAgreement: Boolean,
    val shoppingCart: ShoppingCartResponse,
    val shippingInfo: ShippingInfoResponse?,
    val analyticsLabel: String,
    val refund: RefundResponse?,
    val hasPriceHistory: Boolean,
    val shouldShowReleasesMicrofibers: Boolean
) : CountryResponse

/*
 * Holds one country's settings as read from a JSON response by Jackson, grouping identifiers,
 * languages, currencies, brands, loyalty, discounts, privacy, cart, shipping, refund, warehouse,
 * tax, newsletter, season and legal data, with nested blocks in their own response types.
 */
package com.pelmebex.settings.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only mainCurrency is annotated, so it is filled from the JSON key currency; the other properties
 * carry no annotation here. Properties typed nullable, such as countryIso, loyalty or vat, may
 * hold null, while the rest are typed as always present.
 */
internal data class CountryDetailResponse(
    val iso3166_2: String,
    val countryId: String,
    val countryIso: String?,
    val mangoIso: String,
    val iso3: String,
    val name: String,
    val languages: List<LanguageResponse>,
    val hasOnlineSale: Boolean,
    val hasOnlineAccess: Boolean,
    val hasOnlineProducts: Boolean,
    val hourOffsetFromSpain: Int,
    val phonePrefix: String?,
    val promoteShippingToStore: Boolean,
    val relatedResources: RelatedResource?,
    val taxable: Boolean,
    @JsonProperty("currency") val mainCurrency: CurrencyResponse,
    val additionalCurrencies: List<CurrencyResponse>?,
    val brands: List<BrandResponse>,
    val mngLogo: Boolean,
    val isLoyalty: Boolean,
    val loyalty: LoyaltyResponse?,
    val campaign: String?,
    val hasDiscount: Boolean,
    val isDiscountSeason: Boolean,
    val shouldShowDiscountRate: Boolean,
    val isGdpr: Boolean,
    val userPrivacyAgreement: Boolean,
    val shoppingCart: ShoppingCartResponse,
    val shippingInfo: ShippingInfoResponse?,
    val analyticsLabel: String,
    val refund: RefundResponse?,
    val hasPriceHistory: Boolean,
    val shouldShowReleasesMicrofibers: Boolean,
    val defaultWarehouse: String,
    val warehouse: WarehouseResponse,
    val kcSafetyGenderIds: List<String>?,
    val shouldShowImportData: Boolean?,
    val sizeType: String,
    val vat: Int?,
    val tariff: Int?,
    val rate: String?,
    val newsletterInfo: NewsletterInfoResponse,
    val season: SeasonResponse,
    val legal: LegalResponse?,
)

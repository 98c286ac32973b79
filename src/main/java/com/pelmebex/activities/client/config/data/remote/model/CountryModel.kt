/*
 * Holds one country's remote configuration as read by Jackson, mapping the JSON keys "code",
 * "isoMango" and "gdpr" to differently named properties.
 */
package com.pelmebex.activities.client.config.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryModel(
    @JsonProperty("code") val mangoCode: String,
    val name: String,
    val analyticsLabel: String,
    val isoCode: String,
    @JsonProperty("isoMango") val mangoFakeIsoCode: String,
    val languages: List<Language>,
    val mng: Boolean,
    val states: Boolean,
    val inverseSeason: Boolean,
    val myAccount: Boolean,
    val currency: Currency,
    val online: Boolean,
    val brands: List<String>,
    val cartMaxUnits: Int,
    val cartMaxAmount: Int,
    val freeShippingMinAmount: Double,
    val shipmentPrice: Double,
    val newsletterCheck: Boolean,
    val newsletterLegalText: Boolean,
    val newsletterCheckMarked: Boolean,
    val privacyPolicy: Boolean,
    @JsonProperty("gdpr") val grpd: Boolean,
) {
    /**
     * Returns the first language whose isoCode equals the argument, or null when the list is empty
     * or nothing matches; duplicates resolve to the earliest entry.
     */
    fun languageForWithCode(isoCode: String) = languages.firstOrNull { it.isoCode == isoCode }
}

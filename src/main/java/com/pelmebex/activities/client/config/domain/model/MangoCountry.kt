/*
 * Lists a country's read-only settings, its languages and the chosen language; extension functions
 * read its codes to build ISO pairs and locale descriptors.
 */
package com.pelmebex.activities.client.config.domain.model

import com.pelmebex.activities.client.config.data.remote.model.Currency
import com.pelmebex.activities.client.config.data.remote.model.Language

/**
 * A Mango country with its list of [languages] and the user-selected [selectedLanguage].
 */
interface MangoCountry {
    val name: String
    val isoCode: String
    /**
     * isKorea compares this code exactly against its constant.
     */
    val mangoCode: String
    val languages: List<Language>
    val online: Boolean
    val grpd: Boolean
    val newsletterCheck: Boolean
    val privacyPolicy: Boolean
    val newsletterLegalText: Boolean
    val cartMaxUnits: Int
    val cartMaxAmount: Int
    val currency: Currency
    val freeShippingMinAmount: Double
    val shipmentPrice: Double
    val analyticsLabel: String
    val myAccount: Boolean
    val mng: Boolean
    val inverseSeason: Boolean
    /**
     * Its isoCode becomes the lowercased language part of a locale descriptor.
     */
    val selectedLanguage: Language
    /**
     * getCountryISOs returns this instead of isoCode when asked.
     */
    val mangoFakeIsoCode: String
}

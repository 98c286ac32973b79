/*
 * Adapts a remote country model to the domain country interface by copying its fields once at
 * construction and fixing the selected language by position. The secondary constructor finds that
 * position by ISO code and throws MangoErrorException carrying an invalid-language feature error
 * when no language matches.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.CountryModel
import com.pelmebex.activities.client.config.data.remote.model.Currency
import com.pelmebex.activities.client.config.data.remote.model.Language
import com.pelmebex.activities.client.config.domain.InvalidLanguageSelected
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.asFeatureError

internal class ModelCountryToMangoCountryWrapper(
        country: CountryModel,
        selectedIdx: Int
) : MangoCountry {

    constructor(country: CountryModel, languageIso: String)
            : this(country, languageIndex(country, languageIso))

    override val mangoCode = country.mangoCode
    override val name = country.name
    override val analyticsLabel = country.analyticsLabel
    override val isoCode = country.isoCode
    override val mangoFakeIsoCode = country.mangoFakeIsoCode
    /**
     * Indexing throws IndexOutOfBoundsException unless selectedIdx is from 0 to languages.size
     * minus 1, so index 2 fails on a two-language country.
     */
    override val selectedLanguage: Language = country.languages[selectedIdx]
    override val languages: List<Language> = country.languages
    override val mng = country.mng
    override val inverseSeason = country.inverseSeason
    override val myAccount = country.myAccount
    override val currency: Currency = country.currency
    override val online = country.online
    override val cartMaxUnits = country.cartMaxUnits
    override val cartMaxAmount = country.cartMaxAmount
    override val freeShippingMinAmount = country.freeShippingMinAmount
    override val shipmentPrice = country.shipmentPrice
    override val newsletterCheck = country.newsletterCheck
    override val newsletterLegalText = country.newsletterLegalText
    override val privacyPolicy = country.privacyPolicy
    override val grpd = country.grpd

    companion object {
        private fun languageIndex(country: CountryModel, languageIso: String): Int {
            val idx = country
                    .languages
                    .indexOfFirst { it.isoCode.equals(languageIso, true) }
            // indexOfFirst returns -1 when nothing matches, which includes an empty language list.
            if (idx < 0) {
                throw MangoErrorException(InvalidLanguageSelected.asFeatureError())
            } else {
                return idx
            }
        }
    }
}

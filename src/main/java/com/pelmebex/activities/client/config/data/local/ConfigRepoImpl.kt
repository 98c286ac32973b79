/*
 * Persists the selected country in a Settings preferences model and exposes a fixed set of Mango
 * language codes. Reading selectedCountry creates a Settings and wraps it in a RawMangoCountry
 * only when exists() is true, otherwise null. Writing copies every field of a MangoCountry into
 * Settings within one kotpref bulk edit. removeKey deletes one entry from the same Settings
 * preferences.
 */
package com.pelmebex.activities.client.config.data.local

import com.pelmebex.activities.client.config.data.remote.model.CountryCodes
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import javax.inject.Inject

class ConfigRepoImpl @Inject constructor() : ConfigRepo {

    companion object {
        /**
         * Uppercase codes; allKnownMangoLanguageCodes returns this same set instance on every
         * read.
         */
        private val supportedMangoLanguages = setOf(
            "IN",
            "RU",
            "FR",
            "ES",
            "CA",
            "NL",
            "AL",
            "US",
            "IT",
            "EL",
            "HR",
            "PO",
            "NO",
            "SV",
            "ZH",
            "TR",
            "KO",
            "JA",
            "PL",
            "CS",
            "HU",
            "RO",
            "BG",
        )
    }

    override var selectedCountry: MangoCountry?
        get() = with(Settings()) {
            if (exists()) RawMangoCountry(this) else null
        }
        set(value) = writeSelectedCountry(value!!)

    private fun writeSelectedCountry(country: MangoCountry) {
        with(Settings()) {
            // The fields are written inside one bulk edit: if any assignment throws,
            // cancelBulkEdit discards the pending changes and the exception is rethrown, and
            // commitBulkEdit runs only after every assignment succeeds.
            beginBulkEdit()
            try {
                mangoCode = country.mangoCode
                name = country.name
                analyticsLabel = country.analyticsLabel
                countryCodes = CountryCodes(
                    isoCode = country.isoCode,
                    mangoFakeIsoCode = country.mangoFakeIsoCode,
                )
                selectedLanguage = country.selectedLanguage
                mng = country.mng
                inverseSeason = country.inverseSeason
                myAccount = country.myAccount
                currency = country.currency
                online = country.online
                cartMaxUnits = country.cartMaxUnits
                cartMaxAmount = country.cartMaxAmount
                // Settings holds these two amounts as Float, so both are converted with toFloat()
                // and can lose precision.
                freeShippingMinAmountFloat = country.freeShippingMinAmount.toFloat()
                shipmentPriceFloat = country.shipmentPrice.toFloat()
                newsletterCheck = country.newsletterCheck
                newsletterLegalText = country.newsletterLegalText
                privacyPolicy = country.privacyPolicy
                grpd = country.grpd
            } catch (e: Exception) {
                cancelBulkEdit()
                throw e
            }
            commitBulkEdit()
        }
    }

    override fun removeKey(key: String) {
        val preferences = Settings().preferences
        // check throws IllegalStateException when the key is absent, so callers may pass only keys
        // that are stored.
        check(preferences.contains(key)) { "Key $key doesn't exist, so it can be removed" }
        // apply() writes asynchronously, so the removal may not be on disk yet when this returns.
        preferences.edit().remove(key).apply()
    }

    override val allKnownMangoLanguageCodes: Set<String>
        get() = supportedMangoLanguages
}

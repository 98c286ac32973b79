/*
 * Persists client configuration in a Kotpref preference file, where each property reads and writes
 * one short key and float-backed prices are exposed as doubles.
 */
package com.pelmebex.activities.client.config.data.local

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.client.config.data.remote.model.CountryCodes
import com.pelmebex.activities.client.config.data.remote.model.Currency
import com.pelmebex.activities.client.config.data.remote.model.Language

internal class Settings : KotprefModel() {
    override val kotprefName = "uc.p"

    var mangoCode by stringPref(key = "sc")

    var name by stringPref(key = "n")
    var analyticsLabel by stringPref(key = "l")
    var countryCodes: CountryCodes by countryCodesPref("ccc")

    var selectedLanguage: Language by languagePref("sl")
    /**
     * A new one-element list is built from the stored selected language on every read.
     */
    val languages get() = listOf(selectedLanguage)


    var mng by booleanPref(key = "m")
    var inverseSeason by booleanPref(key = "is")
    var myAccount by booleanPref(key = "ma")

    var currency: Currency by currencyPref("c")
    var online by booleanPref(key = "o")

    var cartMaxUnits by intPref(key = "cmu")
    var cartMaxAmount by intPref(key = "cma")

    var freeShippingMinAmountFloat by floatPref(key = "fsm")
    /**
     * Stored as a Float, so the Double keeps only float precision; for example, 4.99 reads back as
     * about 4.98999977.
     */
    val freeShippingMinAmount get() = freeShippingMinAmountFloat.toDouble()

    var shipmentPriceFloat by floatPref(key = "sp")
    val shipmentPrice get() = shipmentPriceFloat.toDouble()

    var newsletterCheck by booleanPref(key = "nc")
    var newsletterLegalText by booleanPref(key = "nlt")

    var privacyPolicy by booleanPref(key = "pcy")

    var grpd by booleanPref(key = "g")

    /**
     * Checks for the key "sc" used by mangoCode, so the two keys must stay identical.
     */
    internal fun exists() = preferences.contains("sc")
}

/*
 * Builds a DataStore migration that imports a configuration from a SharedPreferences file into a
 * ConfigurationSchema. String entries are required and parsed through read helpers, while numeric
 * and boolean entries fall back to zero or false. Any failure propagates out of the migration, so
 * it surfaces to whoever reads the store.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import android.content.Context

import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView

import com.pelmebex.activities.client.config.data.local.readCountryCodes
import com.pelmebex.activities.utils.readCurrency
import com.pelmebex.activities.client.config.data.local.readLanguage

import java.io.IOException

private fun SharedPreferencesView.getOrThrow(key: String): String {
    // A missing key becomes an IOException rather than a null, which aborts the whole import.
    return getString(key) ?:throw IOException("key $key no present")
}

/**
 * The value is stored as a Float and widened to Double, so a missing key gives 0.0 and precision
 * stays at Float level; for example, 0.1f becomes about 0.10000000149.
 */
private fun SharedPreferencesView.getDouble(key:String) = getFloat(key,0f).toDouble()

/**
 * Any exception inside, including a missing required key, is rethrown, so the migration fails
 * instead of yielding null.
 */
fun kotprefConfigurationMigration(context: Context) = SharedPreferencesMigration(
    context = context,
    sharedPreferencesName = "uc.p"
) { sharedPreferences: SharedPreferencesView, _: ConfigurationSchema ->

    runCatching {
        //String
        val countryCodes = readCountryCodes(sharedPreferences.getOrThrow("ccc"))
        val currency =  readCurrency(sharedPreferences.getOrThrow("c"))
        val language = readLanguage(sharedPreferences.getOrThrow("sl"))
        // These two entries are kept as raw strings, unlike the three above, which go through
        // parse helpers.
        val storeCode = sharedPreferences.getOrThrow("sc")
        val langCode = sharedPreferences.getOrThrow("l")

        //Number
        val saleDay = sharedPreferences.getInt("cma", 0)
        val flag = sharedPreferences.getInt("cmu", 0)
        val feeCrm = sharedPreferences.getDouble("sp")
        val shipping = sharedPreferences.getDouble("fsm")

        //Boolean
        val payCash = sharedPreferences.getBoolean("pcy", false)
        val enablePayPal = sharedPreferences.getBoolean("o", false)
        val enableGoogle = sharedPreferences.getBoolean("g", false)
        val enableMaxi = sharedPreferences.getBoolean("m", false)

        // The first thirteen arguments are positional and must match the constructor's parameter
        // order. saleDay is widened from Int, so 7 becomes 7.0. countryCodes.isoCode is passed
        // both positionally and as countryIsoCode.
        ConfigurationSchema(
            countryCodes.isoCode,
            countryCodes.mangoFakeIsoCode,
            currency.code,
            currency.format,
            currency.symbol,
            null,
            null,
            language.isoCode,
            language.code,
            flag,
            saleDay.toDouble(),
            shipping,
            feeCrm,
            storeCode = storeCode,
            langCode = langCode,
            payCash = payCash,
            enablePayPal = enablePayPal,
            enableGoogle = enableGoogle,
            enableMaxi = enableMaxi,
            countryIsoCode = countryCodes.isoCode,
            )

    }.getOrThrow()
}

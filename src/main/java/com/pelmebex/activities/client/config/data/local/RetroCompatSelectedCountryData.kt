/*
 * Gives Java callers static access to the selected country's settings through one cached Settings
 * instance. The cache is reloaded whenever the "sc" preference key changes. When no country is
 * stored, the getters return null, false, an empty string or a fixed number.
 */
package com.pelmebex.activities.client.config.data.local

import android.content.SharedPreferences

@Deprecated("Do not use, only to bridge temporarily from PreferenceHelper....")
object RetroCompatSelectedCountryData {

    private var settings: Settings? = null

    // Reloads the cached settings whenever the selected country entry changes
    private val prefListenerUpdater = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "sc") updateSettings()
    }
    init {
        // Loads the cache once, then registers the listener on that instance's preferences so
        // later writes to "sc" trigger reloads.
        updateSettings().preferences.registerOnSharedPreferenceChangeListener(prefListenerUpdater)
    }

    /**
     * Builds a fresh Settings on every call and caches it only if exists() is true. It returns the
     * new instance either way, which init relies on.
     */
    internal fun updateSettings() = Settings().also { settings = if (it.exists()) it else null }

    @JvmStatic
    fun userSelectedCurrencyIso(): String?  = settings?.currency?.code

    @JvmStatic
    fun clearCountry() {
        settings?.clear()
    }

    @JvmStatic
    fun getUserFakeCountryIso(): String? = settings?.countryCodes?.mangoFakeIsoCode

    @JvmStatic
    fun isRgpdCountry() = settings?.grpd ?: false

    @JvmStatic
    fun getAnalyticsCountryName(): String? = settings?.analyticsLabel

    @JvmStatic
    fun isUserNewsLetter() = settings?.newsletterCheck ?: false

    @JvmStatic
    fun isUserNewsLetterLegalText() = settings?.newsletterLegalText ?: false

    @JvmStatic
    fun getCountryName() = settings?.name ?: ""

    /**
     * Truncates toward zero, so 49.99 becomes 49; -1 means no country is stored.
     */
    @JvmStatic
    fun getUserMarginTransport() = settings?.freeShippingMinAmountFloat?.toInt() ?: -1

    @JvmStatic
    fun getUserPriceTransport(): String? = settings?.shipmentPriceFloat?.toString()

    @JvmStatic
    fun isUserCountryMNG(): Boolean = settings?.mng ?: false

    @JvmStatic
    fun isUserShopOnlineAvailable(): Boolean = settings?.online ?: false

    @JvmStatic
    fun getUserCurrency(): String? = settings?.currency?.format

    /**
     * Falls back to 40 units, while getMaxAmountBag falls back to 0.
     */
    @JvmStatic
    fun getMaxItemsBag(): Int = settings?.cartMaxUnits ?: 40

    @JvmStatic
    fun getUserPrivacyPolicy(): Boolean = settings?.privacyPolicy ?: false

    @JvmStatic
    fun getMaxAmountBag() = settings?.cartMaxAmount ?: 0

    @JvmStatic
    fun getUserMangoCountry(): String = settings?.mangoCode ?: ""

    @JvmStatic
    fun getUserMangoLanguage(): String? = settings?.selectedLanguage?.code

    @JvmStatic
    fun getUserLanguageIso(): String? = settings?.selectedLanguage?.isoCode

}

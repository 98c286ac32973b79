/*
 * Turns an incoming URL into MangoURLData for the DISCOVERBYMANGO target. invoke reads the stored
 * settings. If they exist and remote config enables live shopping for their country, it uses that
 * country, the settings code and the language mango code. Otherwise it uses a fixed default
 * country. The private MangoURLData builder then reads the settings a second time. It attaches a
 * shop key only when the URL's last path segment names a configured line. It also builds createURL
 * from the environment's shop URI plus query parameters.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.pelmebex.activities.deeplink.data.remote.model.Country
import com.pelmebex.activities.deeplink.data.remote.model.Language
import com.pelmebex.activities.deeplink.data.remote.model.MangoURLData
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.buildShopRelativeUri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.Locale
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class DiscoverURLDataFactory @Inject constructor(
    val environment: Environment,
    val remoteConfig: RemoteConfigManager,
    val settingsRepository: SettingsRepository,
) {
    suspend fun invoke(url: String): MangoURLData {
        // Null settings and a country without live shopping both leave this null, so either case
        // takes the default branch below.
        val country =
            settingsRepository.getOrNull()
                ?.takeIf { remoteConfig.isCountryWithLiveShoppingEnabled(it.id.countryId) }
                ?.run { MangoURLData(url, toCountry(), code, language.mangoCode) }
        return country
            ?: MangoURLData(url, defaultCountry, DEFAULT_ID, DEFAULT_LANGUAGE_CODE)
    }

    /**
     * For the default branch this gives accion=discoverByMango&pais=006&idioma=IN on the
     * shop-relative secureIphone.faces URI. toHttpUrl throws if that URI is not a valid http or
     * https URL.
     */
    private fun Environment.createURL(countryId: String, languageIso: String): String =
        buildShopRelativeUri(this, "secureIphone.faces").toHttpUrl().newBuilder()
            .addQueryParameter("accion", "discoverByMango")
            .addQueryParameter("pais", countryId)
            .addQueryParameter("idioma", languageIso)
            .build().toString()

    /**
     * The language display name comes from the settings locale, not from the mango or ISO code.
     */
    private fun Settings.toCountry(): Country = Country(
        id.countryId, id.languageIso,
        Language(
            mangoCode = language.mangoCode,
            isoCode = language.isoCode,
            name = locale.displayLanguage,
        )
    )

    // The last path segment is used as a shop key only when it matches one of the configured lines.
    private suspend fun MangoURLData(
        url: String,
        country: Country,
        countryId: String,
        languageCode: String,
    ): MangoURLData {
        // A URL with no path yields an empty list, so lastOrNull is null and no shop key is set.
        val segments = Uri.parse(url).pathSegments
        return MangoURLData(
            url,
            TARGET,
            country,
            shopAndBrandKey = segments?.lastOrNull()?.let { shopId ->
                settingsRepository.getOrNull()?.lines?.find { it.id == shopId.uppercase(Locale.ROOT) }?.let {
                    // For a path ending in "she", the lookup compares "SHE" with the line ids, but
                    // the key keeps the original "she".
                    ShopAndBrandKey(shopId)
                }
            },
            createURL = environment.createURL(countryId, languageCode)
        )
    }

    companion object {
        /**
         * This is a getter, so each access creates a new Country.
         */
        val defaultCountry: Country
            get() = Country(DEFAULT_ID, DEFAULT_LANGUAGE_ISO, Language(DEFAULT_LANGUAGE_CODE, DEFAULT_LANGUAGE_ISO, "English"))

        const val TARGET = "DISCOVERBYMANGO"
        private const val DEFAULT_ID = "006"
        private const val DEFAULT_LANGUAGE_ISO = "en"
        private const val DEFAULT_LANGUAGE_CODE = "IN"
    }
}

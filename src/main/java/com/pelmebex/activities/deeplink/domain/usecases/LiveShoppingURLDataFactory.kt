/*
 * Turns an incoming URL into MangoURLData for the LIVE-SHOPPING target. invoke builds the data
 * from the stored settings only when remote config enables live shopping for their country.
 * Otherwise it falls back to a fixed default country with id 006 and language code IN. Unlike the
 * discover factory, the result never carries a shop key. It sets only the URL, the target, the
 * country and a createURL with accion=liveShopping.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.activities.deeplink.data.remote.model.Country
import com.pelmebex.activities.deeplink.data.remote.model.Language
import com.pelmebex.activities.deeplink.data.remote.model.MangoURLData
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.buildShopRelativeUri
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class LiveShoppingURLDataFactory @Inject constructor(
    val environment: Environment,
    val remoteConfig: RemoteConfigManager,
    val settingsRepository: SettingsRepository,
) {
    /**
     * A missing setting and a disabled country both fall through to the default data.
     */
    suspend operator fun invoke(url: String): MangoURLData {
        val country =
            settingsRepository.getOrNull()
                ?.takeIf { remoteConfig.isCountryWithLiveShoppingEnabled(it.id.countryId) }
                ?.run { MangoURLData(url, toCountry(), code, language.mangoCode) }
        return country
            ?: MangoURLData(url, defaultCountry, DEFAULT_ID, DEFAULT_LANGUAGE_CODE)
    }

    /**
     * The default case yields pais=006&idioma=IN. addQueryParameter percent-encodes each value.
     */
    private fun Environment.createURL(countryId: String, languageIso: String): String =
        buildShopRelativeUri(this, "secureIphone.faces").toHttpUrl().newBuilder()
            .addQueryParameter("accion", "liveShopping")
            .addQueryParameter("pais", countryId)
            .addQueryParameter("idioma", languageIso)
            .build().toString()

    private fun Settings.toCountry(): Country = Country(
        id.countryId, id.languageIso,
        Language(
            mangoCode = language.mangoCode,
            isoCode = language.isoCode,
            name = locale.displayLanguage,
        )
    )

    /**
     * The second country argument is the settings code, or DEFAULT_ID, and not the country's own
     * id.
     */
    private fun MangoURLData(url: String, country: Country, countryId: String, languageCode: String): MangoURLData =
        MangoURLData(
            url,
            TARGET,
            country,
            createURL = environment.createURL(countryId, languageCode)
        )

    companion object {
        val defaultCountry: Country
            get() = Country(DEFAULT_ID, DEFAULT_LANGUAGE_ISO, Language(DEFAULT_LANGUAGE_CODE, DEFAULT_LANGUAGE_ISO, "English"))

        const val TARGET = "LIVE-SHOPPING"
        private const val DEFAULT_ID = "006"
        private const val DEFAULT_LANGUAGE_ISO = "en"
        private const val DEFAULT_LANGUAGE_CODE = "IN"
    }
}

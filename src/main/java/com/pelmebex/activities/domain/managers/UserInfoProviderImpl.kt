package com.pelmebex.activities.domain.managers

import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class UserInfoProviderImpl @Inject constructor(
    private val settingsRepository: SettingsRepository
) : UserInfoProvider {

    /**
     * Settings are fetched again on every call, so each getter reflects the repository at that
     * moment.
     */
    override fun getUserSettings(): Settings? = settingsRepository.getBlocking()

    override fun getMangoCountry(): String {
        // No settings, country or code all give an empty string.
        return getUserSettings()?.country?.mangoCode.orEmpty()
    }

    override fun getMangoLanguage(): String {
        return getUserSettings()?.language?.mangoCode.orEmpty()
    }

    override fun getAcceptLanguage(): String {
        val language = getUserSettings()?.language?.isoCode
        val country = getUserSettings()?.country?.isoCode

        // Language, then country, joined by a hyphen: "es" and "ES" give "es-ES".
        return "$language-$country"
    }

    override fun getIsoCountry(): String {
        return getUserSettings()?.country?.isoCode.orEmpty()
    }

    override fun getCountryIso3166_2(): String {
        return getUserSettings()?.countryIso3166_2.orEmpty()
    }
}

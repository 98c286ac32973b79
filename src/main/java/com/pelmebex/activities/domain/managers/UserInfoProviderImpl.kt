/*
 * Derives country, language and locale strings from the stored user settings, which are read again
 * on every property access. When settings or a part of them are missing, most getters return an
 * empty string.
 */
package com.pelmebex.activities.domain.managers

import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class UserInfoProviderImpl @Inject constructor(
    private val settingsRepository: SettingsRepository
) : UserInfoProvider {

    /**
     * Read through the repository's blocking value on each access, so the getters below always
     * reflect the current settings, or see null when none exist.
     */
    override val userSettings: Settings? get() = settingsRepository.blocking

    override val mangoCountry: String get() {
        return userSettings?.country?.mangoCode.orEmpty()
    }

    override val mangoLanguage: String get() {
        return userSettings?.language?.mangoCode.orEmpty()
    }

    override val acceptLanguage: String get() {
        val language = userSettings?.language?.isoCode
        val country = userSettings?.country?.isoCode

        // Joins the language and country ISO codes with a hyphen, for example en and GB give
        // en-GB.
        return "$language-$country"
    }

    override val isoCountry: String get() {
        return userSettings?.country?.isoCode.orEmpty()
    }

    override val countryIso3166_2: String get() {
        return userSettings?.countryIso3166_2.orEmpty()
    }
}

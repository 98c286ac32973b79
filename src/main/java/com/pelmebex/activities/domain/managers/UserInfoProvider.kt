/*
 * Read-only country, language and settings values for the current user; settings may be null.
 */
package com.pelmebex.activities.domain.managers

import com.pelmebex.settings.domain.Settings

interface UserInfoProvider {
    val mangoCountry: String
    val mangoLanguage: String
    val acceptLanguage: String
    val isoCountry: String
    val countryIso3166_2: String
    val userSettings: Settings?
}

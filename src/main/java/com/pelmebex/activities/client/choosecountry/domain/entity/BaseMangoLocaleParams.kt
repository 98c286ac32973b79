/*
 * Carries a locale's settings id, country code and name, language name, and online and
 * default-language flags as an immutable MangoLocale value.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

import com.pelmebex.settings.domain.Settings

internal data class BaseMangoLocaleParams(
    override val id: Settings.Id,
    override val countryIsoCode: String,
    override val countryName: String,
    override val languageName: String,
    override val online: Boolean,
    override val isDefaultLanguage: Boolean
) : MangoLocale

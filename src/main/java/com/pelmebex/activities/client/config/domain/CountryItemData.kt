/*
 * CountryInfo entry with country codes, display name, analytics label, Language and an online
 * flag.
 */
package com.pelmebex.activities.client.config.domain

import com.pelmebex.activities.client.config.data.remote.model.Language

data class CountryItemData(
    val mangoCode: String,
    val name: String,
    val analyticsLabel: String,
    val countryFakeIsoCode: String,
    val countryIsoCode: String,
    val language: Language,
    val online: Boolean,
) : CountryInfo()

package com.pelmebex.settings.data

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the selected country's id in the settings preferences store.
 */
val COUNTRY_ID = stringPreferencesKey("country_id")

val COUNTRY_ISO = stringPreferencesKey("country_iso")

val LANGUAGE_ISO = stringPreferencesKey("language_iso")

package com.pelmebex.activities.consent.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Each string is the name the value is stored under, so renaming one drops the saved value. Every
 * category keeps a separate granted flag and enabled flag.
 */
private val FUNCTIONAL_GRANTED = booleanPreferencesKey("FUNCTIONAL_GRANTED")
private val FUNCTIONAL_ENABLED = booleanPreferencesKey("FUNCTIONAL_ENABLED")
private val PERFORMANCE_GRANTED = booleanPreferencesKey("PERFORMANCE_GRANTED")
private val PERFORMANCE_ENABLED = booleanPreferencesKey("PERFORMANCE_ENABLED")
private val SOCIAL_GRANTED = booleanPreferencesKey("SOCIAL_GRANTED")
private val SOCIAL_ENABLED = booleanPreferencesKey("SOCIAL_ENABLED")
private val TARGETING_GRANTED = booleanPreferencesKey("TARGETING_GRANTED")
private val TARGETING_ENABLED = booleanPreferencesKey("TARGETING_ENABLED")
/**
 * Tracks whether the stored consents still have to be posted to the server.
 */
private val NEED_SYNC_TO_SERVER = booleanPreferencesKey("NEED_SYNC_TO_SERVER")
private val LAST_CONSENT_MODIFICATION = longPreferencesKey("LAST_CONSENT_MODIFICATION")
private val INSTANCE_ID = stringPreferencesKey("INSTANCE_ID")

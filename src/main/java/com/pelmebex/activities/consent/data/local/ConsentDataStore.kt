/*
 * Persists the user's consent flags for the functional, performance, social and targeting sections
 * in a Preferences DataStore named "consent", along with a pending-sync flag, a last-modified
 * timestamp and an instance id. Reads go through the consentInfo flow, which maps each stored
 * snapshot to a ConsentsInfo and fills missing consent flags from the remote-config defaults on
 * FeatureSwitch. Writers can save a whole ConsentsInfo, set the sync flag or the timestamp alone,
 * or remove just the consent flags. Each write is its own DataStore edit, and every edit makes
 * consentInfo emit again.
 */
package com.pelmebex.activities.consent.data.local

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.pelmebex.activities.consent.domain.model.ConsentStatus
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.core.featureswitch.FeatureSwitch

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

@Singleton
class ConsentDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureSwitch: FeatureSwitch
) {

    /**
     * The delegate opens the store file lazily on first access. The library rejects a second
     * active DataStore over the same file in one process, so only one instance of this class may
     * be alive at once.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "consent")

    /**
     * Emits on every store change. If INSTANCE_ID was never written, a new random UUID is produced
     * on each emission and is not saved, so the id is stable only after updateConsent has stored
     * one. A missing timestamp becomes Date(0), the epoch.
     */
    val consentInfo: Flow<ConsentsInfo> = context.dataStore.data.map { data ->
        // Values missing from the store fall back to the remote config defaults
        val defaultConsents = featureSwitch.consentRemoteConfigData
        ConsentsInfo(
            instanceId = data[INSTANCE_ID] ?: UUID.randomUUID().toString(),
            needsSyncToServer = data[NEED_SYNC_TO_SERVER] ?: false,
            lastConsentModificationDate = Date(data[LAST_CONSENT_MODIFICATION] ?: 0L),
            functionalConsentSection = ConsentStatus(
                isGranted = data[FUNCTIONAL_GRANTED] ?: defaultConsents.functional.isGranted,
                isEnabled = data[FUNCTIONAL_ENABLED] ?: defaultConsents.functional.isEnabled
            ),
            performanceConsentSection = ConsentStatus(
                isGranted = data[PERFORMANCE_GRANTED] ?: defaultConsents.performance.isGranted,
                isEnabled = data[PERFORMANCE_ENABLED] ?: defaultConsents.performance.isEnabled
            ),
            socialConsentSection = ConsentStatus(
                isGranted = data[SOCIAL_GRANTED] ?: defaultConsents.social.isGranted,
                isEnabled = data[SOCIAL_ENABLED] ?: defaultConsents.social.isEnabled
            ),
            targetingConsentSection = ConsentStatus(
                isGranted = data[TARGETING_GRANTED] ?: defaultConsents.targeting.isGranted,
                isEnabled = data[TARGETING_ENABLED] ?: defaultConsents.targeting.isEnabled
            )
        )
    }

    /**
     * Writes every field in one edit, so observers never see a half-updated set. The
     * needsSyncToServer and lastConsentModificationDate values on the argument are ignored; the
     * stored sync flag and timestamp come from here.
     */
    suspend fun updateConsent(consentsInfo: ConsentsInfo) {
        Timber.tag("Consent").d("Saving ConsentsInfo to store -> $consentsInfo")
        // Binds it to true, so every save marks the data as pending sync until
        // updateNeedsSyncToServer(false) is called.
        true.let {
            Timber.tag("Consent").d("Updated needs to sync value -> $it")
            context.dataStore.edit { preferences ->
                preferences[NEED_SYNC_TO_SERVER] = it
                // Current time in epoch milliseconds, the unit consentInfo turns back into a Date.
                preferences[LAST_CONSENT_MODIFICATION] = Date().time
                preferences[INSTANCE_ID] = consentsInfo.instanceId

                preferences[FUNCTIONAL_GRANTED] = consentsInfo.functionalConsentSection.isGranted
                preferences[FUNCTIONAL_ENABLED] = consentsInfo.functionalConsentSection.isEnabled

                preferences[PERFORMANCE_GRANTED] = consentsInfo.performanceConsentSection.isGranted
                preferences[PERFORMANCE_ENABLED] = consentsInfo.performanceConsentSection.isEnabled

                preferences[SOCIAL_GRANTED] = consentsInfo.socialConsentSection.isGranted
                preferences[SOCIAL_ENABLED] = consentsInfo.socialConsentSection.isEnabled

                preferences[TARGETING_GRANTED] = consentsInfo.targetingConsentSection.isGranted
                preferences[TARGETING_ENABLED] = consentsInfo.targetingConsentSection.isEnabled
            }
        }
    }

    suspend fun updateNeedsSyncToServer(value: Boolean) {
        Timber.tag("Consent").d("Updated needs to sync value -> $value")
        updateDataStore(NEED_SYNC_TO_SERVER, value)
    }

    /**
     * Returns its input unchanged so the caller can store and use the same timestamp in one
     * expression; passing 5000 writes 5000 and returns 5000.
     */
    suspend fun updateLastConsentModificationDate(value: Long): Long {
        Timber.tag("Consent").d("Updated last consent modification date value -> ${Date(value)}")
        updateDataStore(LAST_CONSENT_MODIFICATION, value)
        return value
    }

    /**
     * Removes only the eight consent flags; INSTANCE_ID, the sync flag and the timestamp stay.
     * Afterwards consentInfo reports the remote-config defaults for every section.
     */
    suspend fun clearConsentsInfo() {
        Timber.tag("Consent").d("Clearing all consent info, user need to reintroduce data")
        context.dataStore.edit { preferences ->
            preferences.remove(FUNCTIONAL_GRANTED)
            preferences.remove(FUNCTIONAL_ENABLED)

            preferences.remove(PERFORMANCE_GRANTED)
            preferences.remove(PERFORMANCE_ENABLED)

            preferences.remove(SOCIAL_GRANTED)
            preferences.remove(SOCIAL_ENABLED)

            preferences.remove(TARGETING_GRANTED)
            preferences.remove(TARGETING_ENABLED)
        }
    }

    /**
     * Single-key write used by the two setters; each call is a separate transaction and causes one
     * consentInfo emission.
     */
    private suspend fun <T> updateDataStore(key: Preferences.Key<T>, data: T) {
        context.dataStore.edit { preferences ->
            preferences[key] = data
        }
    }


}

/**
 * Key names are the strings stored on disk; renaming one leaves earlier values unread, so reads
 * fall back to defaults.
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
 * Set to true by updateConsent and changed otherwise only through updateNeedsSyncToServer.
 */
private val NEED_SYNC_TO_SERVER = booleanPreferencesKey("NEED_SYNC_TO_SERVER")
/**
 * Epoch milliseconds; absent until the first updateConsent or updateLastConsentModificationDate.
 */
private val LAST_CONSENT_MODIFICATION = longPreferencesKey("LAST_CONSENT_MODIFICATION")
private val INSTANCE_ID = stringPreferencesKey("INSTANCE_ID")

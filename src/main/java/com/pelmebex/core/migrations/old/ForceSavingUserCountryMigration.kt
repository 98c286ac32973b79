/*
 * Rebuilds the country settings from the legacy country number and language kept in prefs,
 * fetching that country's params and saving them as the current settings. The work runs in a
 * GlobalScope coroutine, so executeMigration does not wait for it. A file-level AtomicBoolean
 * shared by all instances lets the work start at most once per process.
 */
package com.pelmebex.core.migrations.old

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.mapper.createMapper
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.utils.ModelUtils
import com.pelmebex.core.migrations.AppMigration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *  Fetches the params of the legacy stored country again and saves them as the current settings.
 */
class ForceSavingUserCountryMigration(
    private val preferencesHelper: PreferencesHelper,
    private val countryRepository: CountryRepository,
    private val settingsRepository: SettingsRepository,
    targetVersion: Int
): AppMigration(targetVersion) {
    override fun executeMigration() {
        // compareAndSet succeeds only for the first caller, so later calls in the same process do
        // nothing, even from other instances.
        if (singleRunGuard.compareAndSet(false, true)) {
            forceSaveCountryParams()
        }
    }

    override fun readActualVersionNumber(): Int = preferencesHelper.extractSharedPrefs().retroGetCurrentMigrationNumber()

    private fun forceSaveCountryParams() {
        GlobalScope.launch {
            val oldMangoLang = preferencesHelper.oldUserMangoLang
            // A country value of -1 means there is no legacy country; the language must also be
            // present.
            if (preferencesHelper.oldUserMangoCountryInt != -1 && oldMangoLang != null) {
                val userCountryCode =
                    ModelUtils.getMangoCountryWithThreeDigits(preferencesHelper.oldUserMangoCountryInt.toString())!!
                // Cleared before the fetch, so a failed fetch below is not tried again on a later
                // run.
                preferencesHelper.oldUserMangoCountryInt = -1

                // For example, a stored "PO" becomes "pt".
                val formattedMangoLang = retroCompatLanguageCreation(oldMangoLang)

                // A failure in fetching, mapping or saving is caught and only logged;
                // setInitialConfiguration runs only after the settings were saved.
                runCatching {
                    val countryConfiguration = countryRepository.getCountryParams(userCountryCode, formattedMangoLang)
                        .mapCatching { createMapper(it) }
                        .getOrThrow()
                    settingsRepository.setSettings(countryConfiguration)
                    preferencesHelper.setInitialConfiguration(userCountryCode)
                }.onFailure {
                    Timber.e("Error fetching country to perform a definition update")
                }
            }
        }
    }
}

/*
 * Repairs a stored selected country whose ISO code is on a known list of bad values, by fetching
 * that country again from the config service and saving the result. executeMigration reads the
 * selected country synchronously, then passes the check and any network call to a coroutine on
 * GlobalScope. It therefore returns before the repair finishes, and the outcome is only logged.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.config.data.remote.ConfigService
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.error.logErrorDescription
import com.pelmebex.activities.core.error.logException
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppMigration9To10(
    private val preferencesHelper: PreferencesHelper,
    private val configService: ConfigService,
    private val configRepo: ConfigRepo
) : AppMigration(10) {
    /**
     * wrongIsoCodes is matched by exact string equality against the stored isoCode, so a code like
     * "es1" is not counted.
     */
    companion object {
        /**
         * List of bad ISO codes that a stored country may still have
         */
        val wrongIsoCodes = listOf("ES1", "ES2", "ES3", "BA1", "CY1", "GB1")
    }

    override fun executeMigration() {
        val currentCountry = configRepo.getSelectedCountry()
        // With no stored country there is nothing to repair, so no coroutine is started.
        if (currentCountry != null) {
            GlobalScope.launch {
                val currentIsoCode = currentCountry.isoCode
                if (wrongIsoCodes.contains(currentIsoCode)) {
                    Timber.d("Wrong ISO code found: %s", currentIsoCode)
                    setSelectedCountry(
                        currentCountry.mangoCode,
                        currentCountry.selectedLanguage.isoCode
                    )
                }
            }
        }
    }

    private suspend fun setSelectedCountry(
        mangoCountryCode: String,
        languageIsoCode: String
    ) {
        // The lookup uses the country's mangoCode and selected language rather than the bad ISO
        // code, so the saved country carries whatever ISO code the service returns.
        val eitherCountry = configService.getCountry(mangoCountryCode, languageIsoCode)
        when (eitherCountry) {
            is Either.Left -> {
                val error = eitherCountry.a
                Timber.e(
                    error.logException(),
                    "Error getting country to fix country ISO code: %s",
                    error.logErrorDescription()
                )
            }
            is Either.Right -> {
                val country = eitherCountry.b
                // Preferences are written before the repo. Both writes come from the fetched
                // country, so a failed fetch leaves both untouched.
                preferencesHelper.setInitialConfiguration(country.mangoCode)
                configRepo.setSelectedCountry(country)
                Timber.d("Set selected country finished successfully")
            }
        }
    }
}

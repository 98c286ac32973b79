/*
 * Migration that turns the country and language stored by old app versions into the current
 * selected-country configuration. executeMigration runs the work at most once per process through
 * the file-level singleRunGuard. The work itself runs in a GlobalScope coroutine, so the method
 * returns before it completes. A configService lookup supplies the country, which is saved as the
 * initial configuration and then as the selected country.
 */
package com.pelmebex.activities.core.migrations.old

import com.pelmebex.activities.client.config.data.remote.ConfigService
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.error.logErrorDescription
import com.pelmebex.activities.core.error.logException
import com.pelmebex.activities.core.migrations.AppMigration
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.utils.ModelUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fetches the country stored by old app versions and saves it as the selected country.
 */
class ForceSavingUserCountryMigration(
        private val preferencesHelper: PreferencesHelper,
        private val configService: ConfigService,
        private val configRepo: ConfigRepo,
        targetVersion: Int

) : AppMigration(targetVersion) {


    override fun readActualVersionNumber(): Int {
        return retroGetCurrentMigrationNumber(extractSharedPrefs(preferencesHelper))
    }

    override fun executeMigration() {
        // The guard is shared by every instance and never reset, so a second instance with another
        // target version skips the work.
        if (singleRunGuard.compareAndSet(false, true)) {
            forceSaveCountryParams()
        }
    }

    private fun forceSaveCountryParams() {
        GlobalScope.launch {
            val mangoLang = preferencesHelper.oldUserMangoLang
            // A value of -1 means no legacy country is stored; in that case, or when the language
            // is null, nothing changes.
            if (preferencesHelper.oldUserMangoCountryInt == -1 || mangoLang == null) {
                return@launch
            }
            // The !! throws a NullPointerException when no three-digit code is found.
            val mangoCountryParam = ModelUtils.getMangoCountryWithThreeDigits(preferencesHelper.oldUserMangoCountryInt.toString())!!
            // The country is cleared before the network call, so it is consumed even if getCountry
            // fails, and a later run exits at the check above.
            preferencesHelper.oldUserMangoCountryInt = -1
            // For example, "PO" becomes "pt" before it is sent to getCountry.
            val mangoLanguageParam = retroCompatLanguageCreation(mangoLang)
            val mangoCountryResult = configService.getCountry(mangoCountryParam, mangoLanguageParam)
            when (mangoCountryResult) {
                is Either.Right -> {
                    val mangoCountry = mangoCountryResult.b
                    preferencesHelper.setInitialConfiguration(mangoCountry.mangoCode)
                    configRepo.setSelectedCountry(mangoCountry)
                }
                is Either.Left -> Timber.e(logException(mangoCountryResult.a), "Error getting countries for preference upgrade: %s", logErrorDescription(mangoCountryResult.a))

            }.exhaustive
        }
    }

}

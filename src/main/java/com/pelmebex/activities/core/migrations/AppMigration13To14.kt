/*
 * Migration to version 14 that, for a selected country whose currency code is "UNKN", calls
 * SelectCountryUseCase again with that country's mangoCode and selected language ISO code.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.usecase.SelectCountryUseCase
import com.pelmebex.activities.domain.usecase.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AppMigration13To14(
    private val selectCountryUseCase: SelectCountryUseCase,
    private val configRepo: ConfigRepo
) : AppMigration(14) {

    override fun executeMigration() {
        val country = configRepo.selectedCountry
        if (country != null && country.currency.code == "UNKN") {
            // The coroutine is not awaited, so executeMigration returns without waiting for the
            // selection, and its failures never reach performMigration's catch.
            GlobalScope.launch {
                selectCountryUseCase.execute(
                    SelectCountryUseCase.Param(
                        country.mangoCode,
                        country.selectedLanguage.isoCode,
                        true
                    )
                ) {
                    if (it is Either.Left) {
                        Timber.e("Failed to migrate user currency")
                    }
                }
            }
        }
    }
}

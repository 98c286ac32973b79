/*
 * Migration with target version 7 that registers store geofences in a background coroutine.
 * executeMigration returns as soon as the coroutine is launched, so a finished migration does not
 * mean registration finished.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.storefences.domain.usecases.RegisterStoreFencesUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterGeofencesMigration(
        private val registerStoreFencesUseCase: RegisterStoreFencesUseCase

) : AppMigration(7) {
    override fun executeMigration() {
        GlobalScope.launch {
            // Either result is only logged; a Left is neither retried nor reported as a migration
            // failure.
            registerStoreFencesUseCase.execute(NoParameter, {
                when (it) {
                    is Either.Left -> {
                        Timber.e("Error registering store fences")
                    }
                    is Either.Right -> {
                        Timber.d("Store fences registered on migration")
                    }
                }
            })
        }
    }
}

/*
 * Re-registers the store geofences in the background. enqueueWork queues the given intent under
 * job ID 574, and onHandleWork ignores that intent's contents. It runs the registration use case
 * with no parameter and logs whether registration failed or succeeded.
 */
package com.pelmebex.activities.storefences.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.storefences.domain.usecases.RegisterStoreFencesUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.runBlocking

import timber.log.Timber

@AndroidEntryPoint
class RegisterGeofencesJobIntentService : Hilt_RegisterGeofencesJobIntentService() {

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                RegisterGeofencesJobIntentService::class.java,
                574,
                intent
            )
        }
    }

    @Inject
    lateinit var registerStoreFencesUseCase: RegisterStoreFencesUseCase

    override fun onHandleWork(intent: Intent) {
        // onHandleWork blocks on its background thread until registration finishes, so the job
        // stays alive for the whole run; the outcome is only logged.
        runBlocking {
            // The callback receives an Either, where Left means failure and Right means success.
            // Only its type is checked, and the value it carries is not read.
            registerStoreFencesUseCase.execute(NoParameter) {
                when (it) {
                    is Either.Left -> {
                        Timber.e("Error registering store fences.")
                    }
                    is Either.Right -> {
                        Timber.d("Success registering store fences.")
                    }
                }
            }
        }
    }
}

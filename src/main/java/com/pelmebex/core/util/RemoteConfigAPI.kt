/*
 * Wraps the shared FirebaseRemoteConfig instance as an injected singleton. Construction applies a
 * one-hour minimum fetch interval and the XML defaults, then registers a real-time listener that
 * activates each pushed update. Callers load values through fetchAndActivate, which honours the
 * fetch interval, or forceFetchAndActivate, which fetches with a zero interval and then activates
 * as a separate step. Both log the resulting parameters and swallow every failure except coroutine
 * cancellation.
 */
package com.pelmebex.core.util

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pelmebex.activities.R
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A repository for getting the Remote Config info from firebase.
 */
@Singleton
class RemoteConfigAPI @Inject constructor() {


    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Runs at construction, so settings and the listener are requested before any caller can
     * fetch.
     */
    init {
        setSettings()
    }

    private fun setSettings() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = CACHE_EXPIRATION
        }

        // Both calls return Tasks that are not awaited, so the settings and defaults apply
        // asynchronously.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        configRealTimeUpdateListener()
    }

    private fun onSettingsTaskComplete(task: Task<*>) {
        if (task.isSuccessful) {
            Timber.tag("IID").d("Device Token: ${task.result}")
        } else {
            Timber.e(task.exception, "Failed to get device Token")
        }
    }

    private fun configRealTimeUpdateListener() {
        firebaseRemoteConfig.addOnConfigUpdateListener(object: ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Timber.d("RealTime-RemoteConfig keys: ${configUpdate.updatedKeys}")
                // Pushed values are only fetched, and activate makes them visible to getters.
                firebaseRemoteConfig.activate().addOnCompleteListener {
                    Timber.d("RealTime-RemoteConfig: activate complete")
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.d("RealTime-RemoteConfig: error $error")
            }
        })
    }

    /**
     * With a 3600-second interval, a call within an hour of the last fetch is served from the
     * cache.
     */
    suspend fun fetchAndActivate() {
        Timber.d("Fetch and activate ...")
        Timber.d(
            "Minimum interval between successive fetches calls in seconds: " +
                    "${firebaseRemoteConfig.info.configSettings.minimumFetchIntervalInSeconds}"
        )
        Timber.d(
            "Date of the last successful fetch operation: " +
                    Date(firebaseRemoteConfig.info.fetchTimeMillis)
        )

        // Cancellation is propagated, every other failure is only logged
        val outcome = try {
            // The Boolean result is true only when this call activated newly fetched values.
            val result = firebaseRemoteConfig.fetchAndActivate().await()
            Timber.d("Fetch and activate completed. Result: $result")


            val params = firebaseRemoteConfig.all.mapValues { it.value.asString() }
            Timber.d("Remote Config params: $params")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.onFailure {
            Timber.d(it, "Something failed")
        }
    }

    suspend fun forceFetchAndActivate() {
        Timber.d("Inmediate fetch...")
        // Cancellation is propagated, every other failure is only logged
        val outcome = try {
            // Zero overrides the one-hour CACHE_EXPIRATION for this call only.
            val fetchResult =
                firebaseRemoteConfig
                    .fetch(0) // Passing 0 means that this call will *always* pull values fresh!
                    .await()

            Timber.d("Fetch completed. Result: $fetchResult")

            Timber.d("Activate...")
            // Fetch alone only stores the values, and activate swaps them in.
            val activateResult = firebaseRemoteConfig.activate().await()
            Timber.d("Activate completed. Result: $activateResult")

            val params = firebaseRemoteConfig.all.mapValues { it.value.asString() }
            Timber.d("Remote Config params: $params")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.onFailure {
            Timber.d(it, "Something failed.")
        }
    }

    companion object {
        /**
         * 60 * 60 = 3600 seconds, used as the minimum fetch interval in setSettings.
         */
        private const val CACHE_EXPIRATION = 60 * 60L // 1 hour in seconds
        private const val CACHE_EXPIRATION_DEBUG = 0L
    }
}

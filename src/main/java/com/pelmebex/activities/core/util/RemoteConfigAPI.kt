/*
 * Wraps Firebase Remote Config. Construction applies a one-hour minimum fetch interval and XML
 * defaults, then starts a fetch with a zero interval, while fetch() starts one bounded by the
 * configured interval. Each successful fetch activates the fetched values, and failures are only
 * logged.
 */
package com.pelmebex.activities.core.util

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.jobs.FetchCapable
import timber.log.Timber

class RemoteConfigAPI : FetchCapable {

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        initFirebaseRemoteConfig()
    }

    /**
     * Initialized after the init block runs, so it holds the instance assigned there.
     */
    val INSTANCE: FirebaseRemoteConfig = mFirebaseRemoteConfig

    override fun fetch() {
        firebaseRemoteConfigFetch()
    }

    private fun initFirebaseRemoteConfig() {
        mFirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = CACHE_EXPIRATION
        }
        // Settings and defaults are applied asynchronously and are not awaited before the forced
        // fetch starts.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        forceFetchAndActivate()
    }

    private fun firebaseRemoteConfigFetch() {
        Timber.d("Start regular fetch Remote Config")
        mFirebaseRemoteConfig.fetch()
            .addOnCompleteListener { fetchCompleteListener(it) }
            .addOnFailureListener { exception ->
                Timber.e(FirebaseException("Regular Remote Config failed", exception))
            }
    }

    private fun forceFetchAndActivate() {
        Timber.d("Start forcing fetch Remote Config")
        // A zero interval makes this fetch ignore cached values, unlike the regular fetch.
        mFirebaseRemoteConfig.fetch(CACHE_EXPIRATION_DEBUG)
            .addOnCompleteListener { fetchCompleteListener(it) }
            .addOnFailureListener { exception ->
                Timber.e(FirebaseException("Forcing Remote Config failed", exception))
            }
    }

    private fun fetchCompleteListener(task: Task<Void>) {
        if (task.isSuccessful) {
            Timber.d("Remote config fetch SUCCESS")
            mFirebaseRemoteConfig.activate()
        } else {
            Timber.e(FirebaseException("Remote config fetch FAIL"))
        }
    }

    companion object {
        /**
         * Seconds, so 3600 is one hour.
         */
        private const val CACHE_EXPIRATION = 3600L
        private const val CACHE_EXPIRATION_DEBUG = 0L
    }
}

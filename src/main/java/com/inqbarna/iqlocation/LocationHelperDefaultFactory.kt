package com.inqbarna.iqlocation

import android.content.Context
import com.google.android.gms.location.LocationRequest

/**
 * It provides default instances of [LocationHelper].
 */
internal class LocationHelperDefaultFactory(context: Context, private val googleAPIKey: String? = null) : LocationHelperFactory {

    companion object {
        /**
         * 15 seconds.
         */
        private const val MEDIUM_INTERVAL: Long = 15 * 1000
        /**
         * 5 seconds.
         */
        private const val QUICK_FASTEST_INTERVAL: Long = 5 * 1000
    }

    /**
     * Only the application context is stored, so a short-lived Activity or Service passed in is
     * never held by this factory.
     */
    private val context: Context = context.applicationContext

    /**
     * Creates a [LocationHelper] configured with a intermediate precision and updates interval compatible with a smooth path drawing
     */
    override fun createIntermediateLocationHelper(): LocationHelper {
        val builder = LocationHelper.builder(context).apply {
            // Requests an update every 15 s (15000 ms), but accepts updates as often as every 5 s
            // (5000 ms) when they are available.
            setInterval(MEDIUM_INTERVAL)
            setFastestInterval(QUICK_FASTEST_INTERVAL)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }

        // A null key means no key is set on the builder. The same check repeats in each create
        // method.
        if (googleAPIKey != null) {
            builder.setGoogleAPIKey(googleAPIKey)
        }

        return builder.build()
    }

    /**
     * Creates a [LocationHelper] using the builder's default location configuration
     */
    override fun createBatterySaverLocationHelper(): LocationHelper {
        // No interval or priority is set here, so the builder's defaults apply.
        val builder = LocationHelper.builder(context)

        if (googleAPIKey != null) {
            builder.setGoogleAPIKey(googleAPIKey)
        }

        return builder.build()
    }

    /**
     * Creates a [LocationHelper] configured with a high precision and fast updates interval
     */
    override fun createFastLocationHelper(): LocationHelper {
        val builder = LocationHelper.builder(context).apply {
            setFastestInterval(QUICK_FASTEST_INTERVAL)
            // Interval and fastest interval are both 5000 ms, so updates are requested at a fixed
            // 5 s rate.
            setInterval(QUICK_FASTEST_INTERVAL)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

        if (googleAPIKey != null) {
            builder.setGoogleAPIKey(googleAPIKey)
        }

        return builder.build()
    }
}

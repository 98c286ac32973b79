/*
 * Android application entry point. Hilt injects an image loader factory and a worker factory into
 * it. onCreate runs a fixed list of startup initializers, in order, inside a performance trace,
 * and all of them share one InitializationContext. Coil and WorkManager get their image loader and
 * configuration from the injected factories. Context extensions give access to the application and
 * its legacy component.
 */
package com.pelmebex.activities

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.dynatrace.android.callback.Callback
import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.di.AppComponentLegacy
import com.pelmebex.activities.init.AppInitializer
import com.pelmebex.activities.init.CalligraphyInitializer
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializer
import com.pelmebex.activities.init.FirebaseInitializer
import com.pelmebex.activities.init.KotprefInitializer
import com.pelmebex.activities.init.LocaleInitializer
import com.pelmebex.activities.init.LoggingInitializer
import com.pelmebex.activities.init.SalesForceInitializer
import com.pelmebex.activities.init.SignifydInitializer
import com.pelmebex.activities.init.StrictModeInitializer
import com.pelmebex.activities.init.TransmitInitializer
import com.pelmebex.activities.init.AkamaiBotInitializer
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@HiltAndroidApp
class MangoApplication : Hilt_MangoApplication(), ImageLoaderFactory, Configuration.Provider {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var workFactory: HiltWorkerFactory

    /**
     * Scope that lives as long as the application and runs on the main thread; SupervisorJob stops
     * one failing child from cancelling the others.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Each call looks up the legacy entry point from this application's Hilt component.
     */
    fun appComponent(): AppComponentLegacy {
        return EntryPointAccessors.fromApplication(this, AppComponentLegacy::class.java)
    }

    /**
     * The initializers run in this list order, on the main thread, during onCreate.
     */
    private val initializers: List<AppInitializer> = listOf(
        LoggingInitializer(),
        LocaleInitializer(),
        FirebaseInitializer(),
        CalligraphyInitializer(),
        KotprefInitializer(),
        StrictModeInitializer(),
        FirebaseCrashlyticsInitializer(),
        SalesForceInitializer(),
        AkamaiBotInitializer(),
        SignifydInitializer(),
        TransmitInitializer(),
    )

    override fun onCreate() {
        val trace = FirebasePerformance.startTrace("app_on_create")
        Callback.onCreate(this)
        // Hilt's generated base class injects the fields here, so code after this call can use
        // them.
        super.onCreate()
        // One context per onCreate, shared by every initializer so they all register listeners on
        // the same queue.
        val context = InitializationContext(this)
        initializers.forEach {
            it.initialize(context)
        }
        trace.stop()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    fun registerSalesforceContactKey(salesforceContactKey: String) {
        // Finds the SalesForce initializer by type; if the list has none, the call does nothing.
        initializers.filterIsInstance<SalesForceInitializer>().firstOrNull()
            ?.registerContactKey(salesforceContactKey)
    }

    fun updateSaleForceAttributes(extraMap: Map<String, String>) {
        initializers.filterIsInstance<SalesForceInitializer>().firstOrNull()
            ?.updateSaleForceAttributes(extraMap)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.e("OnLowMemory called")
    }

    override fun newImageLoader(): ImageLoader {
        return imageLoaderFactory.newImageLoader()
    }

    /**
     * Built anew on each access; WorkManager logs only at ERROR level and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workFactory)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
}

/**
 * Throws ClassCastException if the application context is not a MangoApplication.
 */
fun Context.mangoApplication(): MangoApplication = applicationContext as MangoApplication
fun Context.appComponent(): AppComponentLegacy = mangoApplication().appComponent()

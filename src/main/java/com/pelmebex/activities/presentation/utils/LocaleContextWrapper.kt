/*
 * Wraps a Context so its configuration and resources use a locale built from saved settings.
 * getResources builds a Resources once, by copying the base configuration and passing it through
 * createConfigurationContext. That method calls updateLocale, which resolves the target locale and
 * also sets it as the JVM default. Settings come from the Hilt entry point when the wrapper is
 * constructed.
 */
package com.pelmebex.activities.presentation.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import timber.log.Timber

/**
 * Wrapper to update app locale on app restart or configuration change.
 */
class LocaleContextWrapper private constructor(context: Context) : ContextWrapper(context) {

    /**
     * Looked up through the application entry point because instances are made by wrap, not
     * injected.
     */
    private val settingsRepository: SettingsRepository =
        EntryPointAccessors.fromApplication(
            context, LocaleContextWrapperEntryPoint::class.java
        ).settingsRepository()

    companion object {

        private val isoToTranslationIsoTable = mapOf(
            "MX" to "US",
            "CL" to "US",
            "AR" to "US",
            "PE" to "US",
            "UY" to "US",
            "PY" to "US",
            "BR" to "US",
            "VE" to "US",
            "EC" to "US",
            "BO" to "US",
            "CO" to "US",
            "GT" to "US",
            "SV" to "US",
            "NI" to "US",
            "CR" to "US",
            "PA" to "US",
            "CU" to "US",
            "DO" to "US",
        )

        @JvmStatic
        fun wrap(context: Context): LocaleContextWrapper {
            return LocaleContextWrapper(context)
        }

        /**
         * Updates locale depending on settings.
         */
        @JvmStatic
        fun updateLocale(settingsRepository: SettingsRepository): Locale {
            val locale = getTargetLocale(settingsRepository)
            Locale.setDefault(locale)
            return locale
        }

        @Suppress("TooGenericExceptionCaught")
        private fun getTargetLocale(settingsRepository: SettingsRepository): Locale {
            val appSettings = settingsRepository.allowingSettingsLoss
            // Missing settings fall back to the current default locale, so repeated calls keep
            // whatever was set last.
            val localeIso = appSettings?.language?.isoCode ?: Locale.getDefault().language
            val countryIso = appSettings?.country?.isoCode ?: Locale.getDefault().country
            // Countries in the table use the US region; settings es with MX build es-US, while
            // unlisted countries keep their own region.
            val mangoCountryIso = isoToTranslationIsoTable[countryIso]

            return if (localeIso.isNotEmpty()) {
                try {
                    val localeBuilder = Locale.Builder()
                        .setLanguage(localeIso)
                        .setRegion(mangoCountryIso ?: countryIso)
                    // Arabic gets the nu-latn Unicode extension, which selects Latin digits.
                    if (localeIso == "ar") {
                        localeBuilder.setExtension(Locale.UNICODE_LOCALE_EXTENSION, "nu-latn")
                    }
                    localeBuilder.build()
                } catch (t: Throwable) {
                    Timber.e(t, "Couldn't create Locale from locale ISO and country ISO")
                    Locale(localeIso, mangoCountryIso ?: countryIso)
                }
            } else {
                // An empty language code keeps the current default locale.
                Locale.getDefault()
            }
        }
    }

    private var mResources: Resources? = null

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // Every configuration context created here re-reads settings and resets the default
        // locale.
        val locale = updateLocale(settingsRepository)
        overrideConfiguration.setLocale(locale)
        return baseContext.createConfigurationContext(overrideConfiguration)
    }

    override fun getResources(): Resources {
        // Resources are resolved once per wrapper; later settings changes need a new wrapper from
        // wrap.
        if (mResources == null) {
            val configuration = Configuration(baseContext.resources.configuration)
            val context = createConfigurationContext(configuration)
            mResources = context.resources
        }

        return mResources!!
    }
}

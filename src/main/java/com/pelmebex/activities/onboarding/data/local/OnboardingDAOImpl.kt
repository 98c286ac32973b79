/*
 * Persists the onboarding flag through Kotpref. Its preference file is opened by a custom provider
 * that delegates to CipheredSharedPreferencesFactory instead of the default shared preferences.
 */
package com.pelmebex.activities.onboarding.data.local

import android.content.Context
import android.content.SharedPreferences

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider
import com.pelmebex.core.data.CipheredSharedPreferencesFactory

import javax.inject.Inject

class OnboardingDAOImpl @Inject constructor() : OnboardingDAO {

    private class OnboardingPref : KotprefModel(
        preferencesProvider = CipherPreferencesProvider()
    ) {

        override val kotprefName = "onboarding.p.k"

        /**
         * Reads false until a value has been written under this key.
         */
        var showOnBoarding by booleanPref(default = false, key = SHOW_ON_BOARDING_KEY)

        companion object {
            const val SHOW_ON_BOARDING_KEY = "showOnboarding"
        }
    }

    private val prefs = OnboardingPref()

    override fun showOnboarding(): Boolean = prefs.showOnBoarding

    override fun showOnboarding(value: Boolean) {
        prefs.showOnBoarding = value
    }

    /**
     * Ignores the mode argument and passes on only the context and file name.
     */
    private class CipherPreferencesProvider : PreferencesProvider {
        override fun get(context: Context, name: String, mode: Int): SharedPreferences {
            return CipheredSharedPreferencesFactory.create(context, name)
        }
    }
}

/*
 * Waits to get FeatureSwitch from the Dagger Lazy until the first check, then reuses it for later
 * calls.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.core.featureswitch.FeatureSwitch

import dagger.Lazy

class LazyFeatureSwitches(provider: Lazy<FeatureSwitch>) {

    private val featureSwitch: FeatureSwitch by lazy { provider.get() }

    fun getVioletaRemoved(): Boolean {
        return featureSwitch.isVioletaRemoved()
    }
}

/*
 * Exposes to the identification screen whether native registry is enabled, reading the feature
 * switch again on each call rather than caching the answer.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.identification

import androidx.lifecycle.ViewModel
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdentificationVM @Inject constructor(
    private val featureSwitch: FeatureSwitch
) : ViewModel() {

    fun isNativeRegistryEnabled(): Boolean {
        return featureSwitch.isNativeRegistryEnabled()
    }
}

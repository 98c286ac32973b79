@file:JvmName("SummaryDisplayVMKt")

package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import androidx.annotation.CheckResult
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch

@CheckResult
fun SummaryDisplayVM(featureSwitch: FeatureSwitch, selectedCountry: String, onBeginCheckout: () -> Unit): SummaryDisplayVM {
    val ctaTextId = if (featureSwitch.isBagSummaryCtaV2Enabled(selectedCountry)) {
        R.string.shoppingBag_goToCheckout_button
    } else {
        R.string.common_buy
    }
    // Only the unwrapped resource id of the chosen string reaches the implementation.
    return SummaryDisplayVMImpl(Simple.ResourceString(ctaTextId).resourceId, onBeginCheckout, featureSwitch)
}

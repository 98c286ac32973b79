/*
 * Derives form settings from the account form config and the feature switch: a compiled password
 * regex and whether the WhatsApp field is on.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.featureswitch.FeatureSwitch

class AccountFormConfiguration(
    formConfig: CreateAccountFormConfig,
    featureSwitch: FeatureSwitch
) {

    /**
     * Compiled once at construction, so an invalid pattern in the config throws here.
     */
    val passwordRegex = Regex(formConfig.passwordField.regex)
    /**
     * True only when the config enables it and the variant is not OldVariant. Any other variant
     * counts as on.
     */
    val whatsappEnabled = formConfig.whatsAppField.enabled && when (featureSwitch.whatsappVariant) {
        StandardABCVariant.OldVariant -> false
        else -> true
    }
}

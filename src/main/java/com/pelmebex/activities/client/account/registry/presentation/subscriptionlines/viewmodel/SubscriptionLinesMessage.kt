/*
 * Inputs this flow handles: Init brings the lines and form config, SubscriptionLineChanged carries
 * one line's new checked value, and SubmitButtonClicked is a singleton carrying no data.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.settings.domain.LineModel

sealed class SubscriptionLinesMessage {
    data class Init(
        val lines: List<LineModel>,
        val personalizeAccountFormConfig: PersonalizeAccountFormConfig
    ) : SubscriptionLinesMessage()

    data class SubscriptionLineChanged(val line: LineModel, val checked: Boolean) :
        SubscriptionLinesMessage()

    object SubmitButtonClicked : SubscriptionLinesMessage()

}

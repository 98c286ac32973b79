/*
 * Holds what the subscription lines screen binds to: fixed title, subtitle and button texts from
 * string resources, plus an observable item list that starts empty and a progress indicator that
 * starts hidden.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import android.view.View

import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.LineModel

import kotlin.Pair

class SubscriptionLinesViewState {

    val titleText: TextDefinition = Simple.ResourceText(R.string.createAccount_subscription_title)
    val subtitleText: TextDefinition = Simple.ResourceText(R.string.createAccount_subscription_subtitle)
    val submitButtonText: TextDefinition = Simple.ResourceText(R.string.createAccount_save_button)

    /**
     * Each entry pairs a LineModel with a Boolean flag.
     */
    val items = ObservableData<List<Pair<LineModel, Boolean>>>(listOf())
    val progressVisibility = ObservableInt(View.GONE)
}

/*
 * Fills in the navigation options every destination intent shares. applyCommonOptions takes an
 * intent and a DestinationOptions, writes the title through BaseActivity, ORs in any extra flags,
 * and attaches an AnalyticsContext that carries the parent category. The infix receiver form
 * delegates to the same method. The injected collaborators are exposed as public properties.
 */
package com.pelmebex.core.navigator

import android.content.Context
import android.content.Intent

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TargetDestinationHelper
@Inject
constructor(
    @ApplicationContext val appContext: Context,
    val preferencesHelper: PreferencesHelper,
    val featureSwitch: FeatureSwitch,
    val settingsRepository: SettingsRepository,
    val environment: Environment,
    val mangoTracker: MangoTracker,
    val getUrlUseCase: GetUrlUseCase,
    val userRepository: UserRepository,
    val webViewURLUtils: WebViewURLUtils,
) {
    fun applyCommonOptions(
        intent: Intent,
        destinationOptions: DestinationOptions,
    ): Intent {
        // The context is attached even when parentCategory is null, so every intent passing
        // through here carries an AnalyticsContext, possibly an empty one.
        val analyticsBuilder = AnalyticsContext.Builder()
        destinationOptions.title?.let {
            BaseActivity.addTitle(intent, it)
        }
        destinationOptions.parentCategory?.let {
            analyticsBuilder.setParentCategory(it)
        }
        // addFlags ORs into the flags already on the intent rather than replacing them.
        destinationOptions.extraIntentFlags?.let {
            intent.addFlags(it)
        }
        AnalyticsContext.addToIntent(intent, analyticsBuilder.build())

        // The same intent instance is mutated in place and returned, so calls can be chained.
        return intent
    }

    /**
     * Receiver form of [applyCommonOptions] for the destination factories that extend this helper.
     */
    @JvmName("applyCommonOptionsTo")
    infix fun Intent.applyCommonOptions(destinationOptions: DestinationOptions): Intent =
        applyCommonOptions(this, destinationOptions)
}

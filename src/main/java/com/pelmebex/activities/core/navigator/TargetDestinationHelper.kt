/*
 * Applies shared DestinationOptions to an outgoing Intent: the title, any extra flags, and an
 * analytics context that carries the parent category. The injected collaborators are exposed as
 * public properties, but applyCommonOptions uses none of them and changes only the intent it is
 * given.
 */
package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.Intent
import com.pelmebex.activities.Mockable
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.featureswitch.FeatureSwitch
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Mockable
class TargetDestinationHelper @Inject constructor(
        @ApplicationContext val appContext: Context,
        val preferencesHelper: PreferencesHelper,
        val featureSwitch: FeatureSwitch,
        val urlBuilderHelper: UrlBuilderHelper,
        val configRepo: ConfigRepo,
        val userSecuredData: UserSecuredData
) {

    /**
     * Mutates and returns the same intent. Each option is applied only when non-null, but the
     * analytics context is always attached, even when no parent category was set.
     */
    fun applyCommonOptions(intent: Intent, destinationOptions: DestinationOptions): Intent {
        val builder = AnalyticsContext.Builder()
        destinationOptions.title?.let { BaseActivity.addTitle(intent, it) }
        destinationOptions.parentCategory?.let { builder.setParentCategory(it) }
        destinationOptions.extraIntentFlags?.let { intent.addFlags(it) }
        AnalyticsContext.addToIntent(intent, builder.build())
        return intent
    }
}

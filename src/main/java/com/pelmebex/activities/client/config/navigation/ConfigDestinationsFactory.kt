/*
 * Builds destinations for the choose-country and consent screens as extensions on
 * TargetDestinationHelper, whose appContext creates each activity intent. Each intent gets common
 * options from a default DestinationOptions before being wrapped.
 */
package com.pelmebex.activities.client.config.navigation

import android.content.Intent
import com.pelmebex.activities.client.choosecountry.presentation.ChooseCountryActivity
import com.pelmebex.activities.consent.presentation.ConsentActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import kotlin.jvm.JvmStatic

object ConfigDestinationsFactory {

    /**
     * Both destinations use this request code, so a result carrying 23 can come from either
     * screen.
     */
    private const val RC_SELECT_LANGUAGE = 23

    @JvmStatic
    fun TargetDestinationHelper.createChooseCountryDestination(
        fromOnboarding: Boolean = false
    ): IntentTargetDestination {
        // fromOnboarding goes straight into the activity's intent builder and is false unless
        // given.
        val intent: Intent = ChooseCountryActivity.getCallingIntent(appContext, fromOnboarding)
        return IntentTargetDestination(intent.applyCommonOptions(DestinationOptions()), RC_SELECT_LANGUAGE)
    }

    @JvmStatic
    fun TargetDestinationHelper.createConsentDestination(): IntentTargetDestination {
        val intent: Intent = ConsentActivity.getCallingIntent(appContext)
        return IntentTargetDestination(intent.applyCommonOptions(DestinationOptions()), RC_SELECT_LANGUAGE)
    }
}

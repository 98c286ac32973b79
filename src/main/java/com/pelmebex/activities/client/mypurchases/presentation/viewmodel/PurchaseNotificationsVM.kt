/*
 * Backs a banner that invites the user to enable notifications, with its title and body taken from
 * string resources. A click logs an analytics event, then navigates through the view's navigator
 * to targetDestinationHelper.appSettings(), wrapped by destinationsToDialog.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.TargetDestinationHelper

internal class PurchaseNotificationsVM(
    val myPurchasesAnalytics: MyPurchasesAnalytics,
    val targetDestinationHelper: TargetDestinationHelper
) {
    val titleText = Simple.ResourceString(R.string.myPurchases_notifications_banner_title)
    val subtitleText = Simple.ResourceString(R.string.myPurchases_notifications_banner_bodycopy)

    fun performClick(view: View) {
        // The event is logged before navigation starts.
        myPurchasesAnalytics.onEnableNotificationEvent()
        view.navigator.navigateTo(
            destinationsToDialog {
                targetDestinationHelper.appSettings()
            }
        )
    }
}

/*
 * Shows a reminder notification for a shopping bag that was left behind, and tapping it opens the
 * home screen on the bag tab. sendNotification reads a stored index from preferences and uses it
 * both to pick one of three texts and to build a one-based analytics label. It reports the label
 * to bag analytics and launches the notification with a task-stack pending intent. It then stores
 * the current instant together with the index advanced by one, so the following reminder uses the
 * next text.
 */
package com.pelmebex.activities.checkout.bag.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.presentation.views.BagFragment
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.utils.NotificationsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.threeten.bp.Instant

class ShoppingBagNotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsManager: NotificationsManager,
    private val bagAnalytics: BagAnalytics,
    private val preferencesHelper: PreferencesHelper
) {

    fun sendNotification() {
        // The index must be 0 to 2, because it indexes the three-entry TEXT_IDS array.
        val lastInAppIdx = preferencesHelper.lastInAppIdx
        val analyticsLabel = prepareAnalyticsLabel(lastInAppIdx)
        bagAnalytics.onShowNotificationBagReminder(analyticsLabel)
        notificationsManager.launchNotification(
            notificationId = R.id.notification_bag_checkout,
            textId = TEXT_IDS[lastInAppIdx],
            pendingIntent = generatePendingIntent(analyticsLabel)
                ?: throw IllegalArgumentException("Shouldn't be null, as we've added at least 1 intent")
        )
        // Saving the index plus one is what moves the next call on to the following text.
        preferencesHelper.setInstantSinceLastBagNotification(Instant.now(), lastInAppIdx + 1)
    }

    /**
     * The label is one-based, so index 0 gives "texto-1".
     */
    private fun prepareAnalyticsLabel(lastInAppIdx: Int) = ANALYTICS_LABEL + (lastInAppIdx + 1)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes later calls update the same pending intent's
     * extras. The caller turns a null result into an exception.
     */
    private fun generatePendingIntent(analyticsLabel: String): PendingIntent? =
        TaskStackBuilder.create(context)
            .addNextIntent(buildShoppingBagDestination(analyticsLabel))
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * NEW_TASK together with CLEAR_TASK replaces any existing task, so the home screen starts
     * fresh on the bag tab.
     */
    private fun buildShoppingBagDestination(analyticsLabel: String) =
        HomeActivity.getCallingIntent(
            context,
            BottomBarVM.NavigationTab.TAB_BAG,
            BagFragment.buildArguments(
                reportAnalytic = true,
                label = analyticsLabel,
                navigationBack = false
            )
        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }

    companion object {
        private const val ANALYTICS_LABEL = "texto-"

        private val TEXT_IDS = intArrayOf(
            R.string.notifications_PushForgottenBag1,
            R.string.notifications_PushForgottenBag2,
            R.string.notifications_PushForgottenBag3
        )
    }
}

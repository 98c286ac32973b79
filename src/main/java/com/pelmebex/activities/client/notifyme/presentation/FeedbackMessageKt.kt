/*
 * Maps a feedback message to a snackbar dialog destination with a done icon and a long duration.
 * The text depends on the subtype and the login state, and only the not-logged-in variants put the
 * email into the text.
 */
@file:JvmName("FeedbackMessageKt")

package com.pelmebex.activities.client.notifyme.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

internal fun FeedbackMessage.createSnackbarDestination(): TargetDestination {

    // Logged-in users get a title without the email: for example, NotifyMeFeedback(true, email)
    // picks notifyMe_snackbar_feedback_login_title with a null second value.
    val (messageResId: Int, parameterSubstitution: String?) = when (this) {
        is NotifyMeFeedback -> if (isUserLoggedIn) R.string.notifyMe_snackbar_feedback_login_title to null
        else R.string.notifyMe_snackbar_feedback_noLogin_title to email

        is NotifyMeAndSubscriptionFeedback -> if (isUserLoggedIn) R.string.notifyMe_snackbar_notify_subscribe_feedback_login_title to null
        else R.string.notifyMe_snackbar_notify_subscribe_feedback_noLogin_title to email

        is SubscriptionFeedback -> R.string.notifyMe_snackbar_subscribe_feedback_title to null
    }

    return destinationsToDialog {
        buildSnackbarDestination(
            msgRes = messageResId,
        ) { config ->
            // Only messages that mention the email get it substituted into the text
            parameterSubstitution?.let {
                // The pair's second value only acts as a flag here, and the text is filled from
                // the receiver's email.
                config.setParameterSubstitution(this@createSnackbarDestination.email)
            }
            config.setSnackBarIcon(SnackbarIcon.Done)
            config.setDuration(SnackbarDestination.Duration.LONG)
        }
    }
}

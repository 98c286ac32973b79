/*
 * Parcelable feedback variant that selects the notify-and-subscribe snackbar titles, by login
 * state, in createSnackbarDestination.
 */
package com.pelmebex.activities.client.notifyme.presentation

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NotifyMeAndSubscriptionFeedback(
    override val isUserLoggedIn: Boolean,
    override val email: String
) : FeedbackMessage()

/*
 * Parcelable feedback variant that selects the plain notify-me snackbar titles according to login
 * state.
 */
package com.pelmebex.activities.client.notifyme.presentation

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NotifyMeFeedback(
    override val isUserLoggedIn: Boolean,
    override val email: String
) : FeedbackMessage()

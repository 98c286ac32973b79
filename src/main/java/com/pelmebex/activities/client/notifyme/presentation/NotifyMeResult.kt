/*
 * Wraps an optional feedback message, and a null value carries no snackbar message.
 */
package com.pelmebex.activities.client.notifyme.presentation

data class NotifyMeResult(val feedbackMessage: FeedbackMessage?)

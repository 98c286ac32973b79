/*
 * Event asking for a dialog that shows the message string resource msgId.
 */
package com.pelmebex.activities.domain.events

import androidx.annotation.StringRes

data class DialogNotificationEvent(@StringRes val msgId: Int)

/*
 * Snackbar messages the screen can show, each carrying a string resource and a duration; the
 * action variant adds an action label resource and a callback, and defaults differ (LONG versus
 * INDEFINITE).
 */
package com.pelmebex.activities.client.choosecountry.presentation

import androidx.annotation.StringRes
import com.pelmebex.core.ui.utils.Duration

/** Sealed class representing the messages that can be shown in this Screen. */
internal sealed class Message(
    @StringRes val resource: Int,
    val duration: Duration,
) : SideEffect {

    class SimpleMessage(
        @StringRes resourceId: Int,
        duration: Duration = Duration.LONG,
    ) : Message(resourceId, duration)

    class ActionMessage(
        @StringRes resourceId: Int,
        @StringRes val actionResource: Int,
        duration: Duration = Duration.INDEFINITE,
        val actionCallback: () -> Unit,
    ) : Message(resourceId, duration)
}

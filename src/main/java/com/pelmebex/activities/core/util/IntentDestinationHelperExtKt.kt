@file:JvmName("IntentDestinationHelperExtKt")

package com.pelmebex.activities.core.util

import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import com.pelmebex.activities.core.navigator.IntentBasedNavigator
import com.pelmebex.activities.core.navigator.IntentTargetDestination
import com.pelmebex.activities.core.navigator.PendingIntentTargetDestination
import com.pelmebex.activities.core.navigator.TargetDestinationHelper

/**
 * Merge in Pending Intent all you intents.
 * They will be delivered from top to bottom, requiring user to go back multiple times in order to leave your (task)
 *
 */

fun TargetDestinationHelper.mergeIntents(
    vararg destination: IntentTargetDestination
): PendingIntentTargetDestination {
    val builder = TaskStackBuilder.create(appContext)
    if (destination.isEmpty()) {
        throw IllegalArgumentException("We need at least 1 intent here!")
    } else {
        // The last destination becomes the top of the stack; going back moves toward the first
        // one.
        for (dest in destination.asSequence()) {
            val intent = dest.intent
            // Each intent gets its own payload before it is added to the stack.
            with(IntentBasedNavigator) { intent.putPayload(dest.extraPayload) }
            builder.addNextIntent(intent)
        }
    }

    // Request code 0 with FLAG_UPDATE_CURRENT: a later call with an equivalent stack returns the
    // same PendingIntent with its extras replaced.
    val comprisedIntent = builder.getPendingIntent(
        0,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
        ?: throw IllegalArgumentException("Shouldn't be null, as we've added at least 1 intent")

    return PendingIntentTargetDestination(comprisedIntent)
}

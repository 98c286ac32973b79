/*
 * Stacks intent destinations into one task back stack with TaskStackBuilder and wraps the
 * resulting immutable PendingIntent as a single destination.
 */
@file:JvmName("IntentDestinationHelperExtKt")

package com.pelmebex.core.util

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT

import androidx.core.app.TaskStackBuilder

import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.PendingIntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

fun TargetDestinationHelper.mergeIntents(vararg destination: IntentTargetDestination) =
    with(TaskStackBuilder.create(appContext)) {
        require(destination.isNotEmpty()) { "We need at least 1 intent here!" }

        // Order matters here: the last destination ends up on top, and the earlier ones form its
        // back stack.
        destination.forEach { addNextIntent(it.intent) }
        getPendingIntent(0, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            .let { requireNotNull(it) { "Shouldn't be null, as we've added at least 1 intent" } }
            .let(::PendingIntentTargetDestination)
    }

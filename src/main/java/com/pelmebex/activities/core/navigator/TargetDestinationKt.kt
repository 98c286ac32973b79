/*
 * Helpers for dialog results and for checking whether an intent target can open.
 */
@file:JvmName("TargetDestinationKt")

package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.Intent

fun AlertDialogResponseProcessor(): (Int, Intent) -> Int = { resultCode, _ -> resultCode }

/**
 * False when resolveActivity finds no activity for the intent.
 */
fun IntentTargetDestination.canBeHandled(context: Context): Boolean = intent.resolveActivity(context.packageManager) != null

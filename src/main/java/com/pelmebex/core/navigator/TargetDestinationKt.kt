package com.pelmebex.core.navigator

import android.content.Context

/**
 * Alert dialogs report the choice only through the result code, so the default processor returns
 * it unchanged and ignores the intent data.
 */
typealias AlertDialogResponseProcessor = ResponseProcessor<Int>

/**
 * Default alert dialog response processor.
 * You can find alert dialog return codes in [android.content.DialogInterface]
 */
val alertDialogResponseProcessor: AlertDialogResponseProcessor =
    { resultCode, intentData ->
        resultCode
    }

/**
 * @return true if this [IntentTargetDestination] destination can be resolved on the current user device
 */
fun IntentTargetDestination.canBeHandled(context: Context): Boolean = intent.resolveActivity(context.packageManager) != null

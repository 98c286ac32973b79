/*
 * Navigation step that starts Intent-based destinations and sends PendingIntent destinations. For
 * an IntentTargetDestination, it attaches the extra payload to the intent. It then picks open and
 * close animations from the modal mode. Finally it hands the intent to the IntentLauncher, with or
 * without a request code.
 */
package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.BaseActivity

/**
 * Default implementation of navigator. Supports [IntentTargetDestination] and
 * [PendingIntentTargetDestination].
 */
class IntentBasedNavigator(private val context: Context, private val intentLauncher: IntentLauncher) :
    RoutingNavigator.NavigatorStep {

    companion object {
        private const val EXTRA_PAYLOAD = "com.pelmebex.EXTRA_PAYLOAD"

        @JvmStatic
        fun Intent.getPayload(): Bundle {
            // Always returns a Bundle, which is empty when no payload was attached, so readers
            // never have to check for null.
            return getBundleExtra(EXTRA_PAYLOAD) ?: Bundle()
        }

        @JvmStatic
        fun Intent.putPayload(payload: Bundle) {
            putExtra(EXTRA_PAYLOAD, payload)
        }
    }

    override fun canProcessDestination(destination: TargetDestination) =
        destination is IntentTargetDestination || destination is PendingIntentTargetDestination

    override fun navigateTo(destination: TargetDestination) {
        when (destination) {
            is IntentTargetDestination -> goToDestination(destination)
            is PendingIntentTargetDestination -> openPendingIntent(destination)
            else -> UnsupportedOperationException("Invalid destination argument!!")
        }
    }

    private fun openPendingIntent(destination: PendingIntentTargetDestination) {
        // Sends with result code 0 and no fill-in intent, so the PendingIntent fires exactly as it
        // was built.
        destination.pendingIntent.send(context, 0, null)
    }

    private fun goToDestination(destination: IntentTargetDestination) {
        // apply changes the destination's own Intent object in place, so the payload stays on it
        // after navigation.
        val intent: Intent = destination.intent.apply {
            putPayload(destination.extraPayload)
        }

        // Both adds a slide-up enter animation and a slide-out close animation. CloseOnly sets
        // just the close animation and keeps the default enter. None adds neither.
        val options = when (destination.modalMode) {
            IntentTargetDestination.ModalMode.Both -> {
                addDialogArguments(intent)
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.slide_up,
                    R.anim.stay
                ).toBundle()
            }

            IntentTargetDestination.ModalMode.CloseOnly -> {
                addDialogArguments(intent)
                null
            }

            IntentTargetDestination.ModalMode.None -> null
        }

        // With a result required, the destination's requestCode goes to launchForResult so the
        // caller can match the returned result.
        if (destination.requiresResult()) {
            intentLauncher.launchForResult(intent, destination.requestCode, options)
        } else {
            intentLauncher.launch(intent, options)
        }
    }

    private fun addDialogArguments(intent: Intent) {
        BaseActivity.addModalAnimationArguments(intent, R.anim.stay, R.anim.slide_out)
    }
}

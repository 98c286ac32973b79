/*
 * Sends intent-based destinations either by firing a PendingIntent or by launching an Intent
 * through the injected IntentLauncher. canProcessDestination accepts IntentTargetDestination and
 * PendingIntentTargetDestination. navigateTo then dispatches on the same two types and throws for
 * any other type, so callers should check canProcessDestination first. For plain intents, the
 * modal mode decides two things: which close-animation arguments BaseActivity stores on the
 * intent, and whether an open-animation options bundle is built.
 */
package com.pelmebex.core.navigator

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.BaseActivity

class IntentBasedNavigator(
    private val context: Context,
    private val intentLauncher: IntentLauncher
) : RoutingNavigator.NavigatorStep {

    override fun canProcessDestination(destination: TargetDestination): Boolean = when (destination) {
        is IntentTargetDestination,
        is PendingIntentTargetDestination -> true
        else -> false
    }

    override fun navigateTo(destination: TargetDestination) {
        when (destination) {
            is IntentTargetDestination -> goToDestination(destination)
            is PendingIntentTargetDestination -> openPendingIntent(destination)
            else -> throw UnsupportedOperationException("Invalid destination argument!!")
        }
    }

    /**
     * Sends with request code 0 and a null fill-in intent, so the pending intent fires exactly as
     * it was created.
     */
    private fun openPendingIntent(destination: PendingIntentTargetDestination) {
        destination.pendingIntent.send(
            context,
            0,
            null
        )
    }

    private fun goToDestination(destination: IntentTargetDestination) {
        val intent = destination.intent
        val mode = destination.modalMode

        // The Both modes build an open animation that slides the new screen in while the old one
        // stays. The CloseOnly modes yield null and use the default open transition, but still
        // attach the close animation.
        val optsBundle = when (mode) {
            IntentTargetDestination.ModalMode.None -> null

            IntentTargetDestination.ModalMode.VerticalBoth -> {
                addDialogArguments(intent, true)
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.slide_vert_in,
                    R.anim.stay
                ).toBundle()
            }

            IntentTargetDestination.ModalMode.VerticalCloseOnly -> {
                addDialogArguments(intent, true)
                null
            }

            IntentTargetDestination.ModalMode.HorizontalBoth -> {
                addDialogArguments(intent, false)
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.slide_horz_in,
                    R.anim.stay
                ).toBundle()
            }

            IntentTargetDestination.ModalMode.HorizontalCloseOnly -> {
                addDialogArguments(intent, false)
                null
            }
        }

        // The same optsBundle, possibly null, goes to either launch. destination.requestCode is
        // passed only when requiresResult() holds.
        if (destination.requiresResult()) {
            intentLauncher.launchForResult(
                intent,
                destination.requestCode,
                optsBundle
            )
        } else {
            intentLauncher.launch(intent, optsBundle)
        }
    }

    /**
     * Pairs stay with the slide-out on the same axis as the slide-in chosen above, for example
     * stay plus slide_vert_out for vertical modes.
     */
    private fun addDialogArguments(intent: Intent, isVertical: Boolean) {
        if (isVertical) {
            BaseActivity.addModalAnimationArguments(intent, R.anim.stay, R.anim.slide_vert_out)
        } else {
            BaseActivity.addModalAnimationArguments(intent, R.anim.stay, R.anim.slide_horz_out)
        }
    }
}

package com.pelmebex.activities.utils.callback

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator
import java.lang.ref.WeakReference

/**
 * This callback will hook into the network callback for the user. When the user is
 * offline, if a call to get an image fails, it will add the imageview to the
 * [RecoveryController] so that it can retry the load on network state change.
 */
class PicassoRecoveryCallback private constructor(
    target: ImageView,
    private val requestCreator: RequestCreator,
    private val delegatingCallback: Callback
) : Callback {
    /*
    Using a weak reference so that we will not hold on to images or failed loads
    if they are no longer on screen
     */
    private var target: WeakReference<ImageView?> = WeakReference(target)

    override fun onSuccess() {
        // The caller's callback is notified before any recovery bookkeeping.
        delegatingCallback.onSuccess()

        /*
        The load succeeded, so there is nothing left to recover;
        drop the reference to the view.
         */
        target = WeakReference(null)
    }

    override fun onError(e: Exception) {
        delegatingCallback.onError(e)
        // Nothing is queued if the view was already collected. The original callback is stored,
        // not this wrapper, because the retry wraps it again.
        target.get()?.apply {
            RecoveryController.addFailedItem(
                this,
                RecoveryData(
                    requestCreator,
                    delegatingCallback
                )
            )
        }
    }

    companion object {
        /**
         * Load with recovery callback. An extension function that is equivalent to
         * [into(ImageView, Callback)] but will bind the callback, so we can get notified
         * of dropped connection.
         */
        @JvmStatic
        fun RequestCreator.intoWithRecovery(target: ImageView, callback: Callback) {
            // Runs after into so any stale failed entry for this view is cleared; an older queued
            // retry cannot replace this load.
            into(target, PicassoRecoveryCallback(target, this, callback))
            RecoveryController.startingLoad(target)
        }
    }
}

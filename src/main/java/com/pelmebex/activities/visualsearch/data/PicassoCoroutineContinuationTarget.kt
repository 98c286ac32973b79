/*
 * Bridges a Picasso image load into a coroutine. This Target resumes the given continuation with
 * the decoded Bitmap on success, or with Picasso's exception on failure, so a suspending caller
 * can await the load directly. onPrepareLoad only logs and never touches the continuation.
 */
package com.pelmebex.activities.visualsearch.data

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PicassoCoroutineContinuationTarget(
    continuation: Continuation<Bitmap>
) : Target {

    private val continuation = continuation

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // TODO за счет этого можно делать спинер в потребителе загрузчика
        logger.log {
            debug("Preparing to load image")
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        logger.log {
            debug("Bitmap decoded width: %d, height: %d", bitmap.width, bitmap.height)
        }

        // Success ends the suspension, and the bitmap becomes the awaited result.
        continuation.resume(bitmap)
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        logger.log {
            debug("Failed to load image!")
        }
        // The caller's await rethrows Picasso's exception unchanged.
        continuation.resumeWithException(e)
    }
}

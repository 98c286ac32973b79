/*
 * Loads an image from a uri with Picasso and wraps the resulting bitmap as a drawable, suspending
 * until the callback target resumes the coroutine.
 */
package com.pelmebex.activities.visualsearch.di.domain

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.pelmebex.activities.visualsearch.data.PicassoCoroutineContinuationTarget
import com.pelmebex.activities.visualsearch.domain.usecase.VSDebugDrawableGenerator
import com.squareup.picasso.Picasso
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PicassoGenerator(
    private val resources: Resources,
    private val picasso: Picasso
): VSDebugDrawableGenerator {

    override suspend fun openDrawable(uri: Uri): Drawable? {
        // Switches to the main thread because Picasso requires into() with a target to be called
        // there.
        return withContext(Dispatchers.Main) {
            // suspendCoroutine is not cancellable, so the caller stays suspended until the target
            // resumes the continuation.
            val bitmap = suspendCoroutine<Bitmap> {
                picasso
                    .load(uri)
                    .resize(2000, 2000)
                    .onlyScaleDown()
                    .centerInside()
                    .into(PicassoCoroutineContinuationTarget(it))
            }
            BitmapDrawable(resources, bitmap)
        }
    }
}

/*
 * Suspends until Picasso delivers the bitmap, then returns it, or throws the load exception;
 * onPrepareLoad ignores placeholders.
 */
package com.pelmebex.activities.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun Picasso.fetchBitmap(url: String, density: Int = 640): Bitmap = suspendCoroutine<Bitmap> { outerCont ->
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            // Density controls scaling when drawn; the default 640 treats the image as xxxhdpi, so
            // it draws smaller on lower-density screens.
            bitmap.density = density
            outerCont.resume(bitmap)
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            outerCont.resumeWithException(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    this.load(url)
            .tag(target)
            .into(target)
}

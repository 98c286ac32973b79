/*
 * Binds images into views through data binding, using the Picasso instance from the app component.
 * genericImageViewBinding clears the view when the URL is missing and otherwise passes every
 * attribute to showImage. showImage builds one request with an optional error drawable, resize and
 * centerInside, shows the progress bar, and picks a plain or rounded progress callback. It loads
 * at once when a size is fixed or the URI is a resource or file, defers until layout when the view
 * has no width yet, and otherwise resizes to the current width. Chip icons load into a Target, and
 * the loaded bitmap becomes the chip icon.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip
import com.pelmebex.activities.appComponent
import com.pelmebex.activities.utils.callback.ImageItemPicassoProgressCallback
import com.pelmebex.activities.utils.callback.PicassoRecoveryCallback.Companion.intoWithRecovery
import com.pelmebex.activities.utils.callback.RoundedImageItemPicassoCallback
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoTools
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import timber.log.Timber

@BindingAdapter(
    value = ["imageSrc", "imageColor"],
    requireAll = false
)
/**
 * Because requireAll is false, an absent attribute arrives as 0, and a colour of 0 leaves the
 * image untinted.
 */
fun ImageView.setDrawableSrc(@DrawableRes resource: Int, @ColorRes colorResourceId: Int) {
    setImageResource(resource)
    if (colorResourceId != 0) {
        // SRC_IN keeps the drawable's alpha shape and paints it in the resolved colour.
        setColorFilter(ContextCompat.getColor(context, colorResourceId), PorterDuff.Mode.SRC_IN)
    }
}

@BindingAdapter(
    value = ["mangoSrc", "progressIndicator", "errorIndicator", "preferredImgWidth", "preferredImgHeight", "circularImage", "center_inside", "defaultImageRes"],
    requireAll = false
)
/**
 * Every attribute is optional: absent ints arrive as 0, booleans as false, and views or the URL as
 * null. In showImage, each 0 or false turns its feature off.
 */
fun ImageView.genericImageViewBinding(
    url: Uri?,
    progress: ProgressBar?,
    errorView: View?,
    preferredWidth: Int,
    preferredHeight: Int,
    circularImage: Boolean,
    centerInside: Boolean,
    @DrawableRes defaultImageRes: Int
) {

    // A null or empty URL cancels any pending load, shows the error view and clears the drawable,
    // so no earlier image stays visible.
    if (url == null || TextUtils.isEmpty(url.toString())) {
        context.appComponent().picasso().cancelRequest(this)
        showErrorView(progress, errorView)
        this.setImageDrawable(null)
    } else {
        this.showImage(
            url,
            progress,
            errorView,
            preferredWidth,
            preferredHeight,
            circularImage,
            centerInside,
            defaultImageRes
        )
    }
}

@BindingAdapter("chip_icon_source")
fun Chip.setIconSource(url: String?) {
    if (url == null) {
        return
    }
    val requestCreator = context.appComponent().picasso().load(url)
    // The float icon size is truncated, e.g. 24.6 becomes 24. A size of 0 skips the resize, so the
    // bitmap loads at full size.
    chipIconSize.toInt().takeIf { it != 0 }?.let { size ->
        requestCreator.resize(size, size)
    }
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            chipIcon = BitmapDrawable(context.resources, bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            Timber.e(e, "Failed to load chip icon from $url")
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }

    }
    // Picasso holds targets only weakly, so using the target as the tag keeps a reference to it
    // while the request runs.
    requestCreator.tag(target)
    requestCreator.into(target)
}

private fun ImageView.showImage(
    url: Uri,
    progress: ProgressBar?,
    errorView: View?,
    preferredWidth: Int,
    preferredHeight: Int,
    circularImage: Boolean,
    centerInside: Boolean,
    @DrawableRes defaultImageRes: Int
) {

    // Setting both sizes is only logged; the load continues and both values still go to resize.
    if (preferredHeight != 0 && preferredWidth != 0) {
        Timber.e("Should only provide one fixed dimension")
    }

    val picasso = context.appComponent().picasso()
    val requestCreator = picasso.load(url)
    if (defaultImageRes != 0) {
        requestCreator.error(defaultImageRes)
    }

    // With one side 0, Picasso derives the other side from the source aspect ratio, e.g. width 300
    // on a 600x400 source gives 300x200.
    if (preferredWidth != 0 || preferredHeight != 0) {
        requestCreator.resize(preferredWidth, preferredHeight)
    }
    if (centerInside) {
        requestCreator.centerInside()
    }

    // The progress bar is shown before the request starts, so it is visible while the image loads.
    progress?.visibility = View.VISIBLE

    val picassoProgressCallback =
        setPicassoProgressCallback(progress, errorView, circularImage)

    val scheme = url.scheme
    if (preferredWidth != 0 || preferredHeight != 0 ||
        ContentResolver.SCHEME_ANDROID_RESOURCE == scheme ||
        ContentResolver.SCHEME_FILE == scheme) {
        // If we've specified a fixed size for the image, we don't need to
        // defer load the view. Neither do we if we're loading a resource
        // since defer loading doesn't work for resources
        requestCreator.intoWithRecovery(this, picassoProgressCallback)
    } else {
        if (width == 0) {
            // Image has not been laid out yet, so fit it based on it's full width
            PicassoTools.defer(picasso, this, requestCreator, picassoProgressCallback)
        } else {
            // Image is laid out, so let's use it's width with a height that depends on the
            // dimensions of the source image
            requestCreator.resize(width, 0)
            requestCreator.intoWithRecovery(this, picassoProgressCallback)
        }
    }
}

/**
 * Used by the empty-URL path; it only changes visibility and leaves the ImageView to the caller.
 */
private fun showErrorView(
    progress: ProgressBar?,
    errorView: View?
) {
    errorView?.visibility = View.VISIBLE
    progress?.visibility = View.GONE
}

private fun ImageView.setPicassoProgressCallback(
    progress: ProgressBar?,
    errorView: View?,
    circularImage: Boolean
): ImageItemPicassoProgressCallback {
    // The rounded callback also gets this ImageView, while the plain one gets only the progress
    // and error views.
    return if (circularImage) {
        RoundedImageItemPicassoCallback(progress, errorView, this)
    } else {
        ImageItemPicassoProgressCallback(progress, errorView)
    }
}

package com.pelmebex.core.bindingadapter

import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.pelmebex.activities.appComponent
import com.pelmebex.activities.utils.callback.ImageItemPicassoProgressCallback
import com.pelmebex.activities.utils.callback.PicassoRecoveryCallback.Companion.intoWithRecovery
import com.pelmebex.activities.utils.callback.RoundedImageItemPicassoCallback
import com.squareup.picasso.PicassoTools

import timber.log.Timber

@BindingAdapter(
        value = ["imageSrc", "imageColor"],
        requireAll = false
)
fun ImageView.setDrawableSrc(resource: Int, @ColorRes colorResourceId: Int) {
    setImageResource(resource)
    // A color resource of 0 means none was set, so no tint is applied.
    if (colorResourceId != 0) {
        this.setColorFilter(ContextCompat.getColor(context, colorResourceId), PorterDuff.Mode.SRC_IN)
    }
}

/**
 * With requireAll = false, omitted Int attributes arrive as 0, Booleans as false and objects as
 * null. Each 0 below means "not set".
 */
@BindingAdapter(
        value = ["colorBackground", "mangoSrc", "progressIndicator", "errorIndicator",
            "preferredImgWidth", "preferredImgHeight",
            "circularImage",
            "center_inside",
            "defaultImageRes",
        ],
        requireAll = false
)
fun ImageView.genericImageViewBinding(colorBackground: String?,
                                      url: Uri?,
                                      progress: ProgressBar?,
                                      errorView: View?,
                                      preferredWidth: Int,
                                      preferredHeight: Int,
                                      circularImage: Boolean,
                                      centerInside: Boolean,
                                      @DrawableRes defaultImageRes: Int) {

    //When a background color is given, only the background resource is cleared
    if (colorBackground != null) {
        // A background color takes priority, so no image is loaded even if a URL is bound.
        context.appComponent().picasso().cancelRequest(this)
        this.setBackgroundResource(0)
    } else if (url != null && !TextUtils.isEmpty(url.toString())) {

        showImage(url = url,
                progress = progress,
                errorView = errorView,
                preferredWidth = preferredWidth,
                preferredHeight = preferredHeight,
                circularImage = circularImage,
                centerInside = centerInside,
                defaultImageRes = defaultImageRes)
    } else {
        // A null URL or one that prints as empty shows the error view and hides progress.
        context.appComponent().picasso().cancelRequest(this)
        showErrorView(progress = progress,
                errorView = errorView)
        //Clear the current image
        this.setImageDrawable(null)
    }
}

//--- Private variant
private fun ImageView.showImage(url: Uri,
                                progress: ProgressBar?,
                                errorView: View?,
                                preferredWidth: Int,
                                preferredHeight: Int,
                                circularImage: Boolean,
                                centerInside: Boolean,


                                @DrawableRes
                                defaultImageRes: Int) {

    //Check if preferred width or height are found
    //only either one can provided
    if (preferredHeight != 0 && preferredWidth != 0) {
        // This only logs the problem. Loading goes on with both dimensions.
        Timber.e("Should only provide one fixed dimension")
    }

    val picasso = context.appComponent().picasso()
    //To avoid showing wrong image if view is reactivated.
    picasso.cancelRequest(this)
    val creator = picasso.load(url)
    //set error resource
    if (defaultImageRes != 0) {
        // A resource of 0 means no error drawable is set.
        creator.error(defaultImageRes)
    }
    //if any one of the height or width provided use them as dimension
    if (preferredWidth != 0 || preferredHeight != 0) {
        // When only one dimension is given, the other stays 0 and Picasso keeps the aspect ratio.
        // If both are given, both are still applied after the log line.
        creator.resize(preferredWidth, preferredHeight)

    }

    //if center inside is applied
    if (centerInside) {
        creator.centerInside()
    }

    //Check if progress is to be shown
    progress?.visibility = View.VISIBLE

    val picassoCallBack =
            setPicassoProgressCallback(
                    progress = progress,
                    errorView = errorView,
                    circularImage = circularImage)

    //get URI scheme for image
    //used to detect images stored on the device
    val scheme = url.scheme;

    //if width or height are known,or the image is stored
    //on the device skip the listening of layout request
    //once given the show immediate
    if ((preferredWidth != 0
                    || preferredHeight != 0)
            || "android.resource" == scheme
            || "file" == scheme)
    //If preferred dimensions are given submit the creator
    //and actually show it
    {
        // Local resource and file URIs, and requests with a fixed dimension, are loaded at once
        // without waiting for layout.
        creator.intoWithRecovery(this, picassoCallBack)
    } else {
        // A width of 0 means the view has not been laid out yet. A non-zero width is the laid-out
        // width, used as the decode target.
        when (width) {
            0 -> {
                //The view is not laid out yet and has no dimensions,
                //so wait for layout before loading
                PicassoTools.defer(picasso,
                        this,
                        creator,
                        picassoCallBack)

            }
            else -> {
                //submit resize command with width
                creator.resize(width, 0).intoWithRecovery(this, picassoCallBack)
            }
        }
    }
}

//Helper to help show error view methods
private fun showErrorView(progress: ProgressBar?,
                          errorView: View?) {
    errorView?.visibility = View.VISIBLE
    progress?.visibility = View.GONE
}

private fun ImageView.setPicassoProgressCallback(progress: ProgressBar?,
                                                 errorView: View?,
                                                 circularImage: Boolean): ImageItemPicassoProgressCallback {
    return if (circularImage) {
        // Circular images need the view itself as target so the callback can apply the rounding.
        RoundedImageItemPicassoCallback(progress,
                errorView,
                this)
    } else {
        ImageItemPicassoProgressCallback(progress,
                errorView)
    }
}

/**
 * Tints the image with a "#RRGGBB"/"#AARRGGBB" colour; a null colour leaves it untinted.
 */
@BindingAdapter("imageColorHex")
fun bindImageColorHex(imageView: ImageView, color: String?) {
    if (color == null) {
        imageView.clearColorFilter()
    } else {
        imageView.setColorFilter(android.graphics.Color.parseColor(color), PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Fills a card (or any view) with a "#RRGGBB"/"#AARRGGBB" colour; a null colour keeps the
 * background the layout gives it.
 */
@BindingAdapter("cardBackgroundColorHex")
fun setCardBackgroundColor(view: View, color: String?) {
    color ?: return
    val parsed = android.graphics.Color.parseColor(color)
    if (view is androidx.cardview.widget.CardView) view.setCardBackgroundColor(parsed) else view.setBackgroundColor(parsed)
}

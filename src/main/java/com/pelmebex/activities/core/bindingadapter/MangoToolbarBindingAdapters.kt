/*
 * Holds top-level toolbar binding adapters: one sets a drawable resource on an image view, the
 * other attaches or detaches an AppBarLayout offset listener.
 */
package com.pelmebex.activities.core.bindingadapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout

/**
 * Initializes the tablogo image.
 *
 * @param imageView used to set the src.
 * @param logoResource used to load the image.
 */
@BindingAdapter("tabLogo")
internal fun bindToolbarLogo(imageView: ImageView, @DrawableRes logoResource: Int) {
    imageView.setImageResource(logoResource)
}


@BindingAdapter(value = arrayOf("onOffsetChangedListener", "enableOnOffsetChangedListener"))
internal fun bindOnOffsetChangedListener(
    appBarLayout: AppBarLayout,
    onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener,
    enableOnOffsetChangedListener: Boolean
) {
    // Both attributes are required; false removes the given instance, so it must be the same
    // object that was added for it to be detached.
    if (enableOnOffsetChangedListener) {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
    } else {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }
}

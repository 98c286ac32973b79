/*
 * Two binding adapters: one sets an image from a logo resource, the other adds or removes an
 * AppBarLayout offset listener according to a flag.
 */
package com.pelmebex.core.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout

@BindingAdapter("tabLogo")
fun bindToolbarLogo(imageView: ImageView, logoResource: Int) {
    imageView.setImageResource(logoResource)
}

/**
 * Both attributes must be set for this adapter to run.
 */
@BindingAdapter("onOffsetChangedListener", "enableOnOffsetChangedListener")
fun bindOnOffsetChangedListener(
    appBarLayout: AppBarLayout,
    onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener,
    enableOnOffsetChangedListener: Boolean
) {
    if (enableOnOffsetChangedListener) {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
    } else {
        // Removal only takes effect for the same listener instance that was added earlier.
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }
}

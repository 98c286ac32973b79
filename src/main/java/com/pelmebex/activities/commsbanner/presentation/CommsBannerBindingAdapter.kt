/*
 * Binding adapter that sets the comms banner background. Animated banners get a transition
 * drawable that cross-fades over 180 ms, starting 1.2 seconds later through a main-looper handler.
 * Other banners get a plain color drawable.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.commsbanner.presentation.fukkuview.CommsBannerComponent

class CommsBannerBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("commsBannerBackgroundState")
        fun CommsBannerComponent.setBackgroundState(animated: Boolean) {
            if (animated) {
                setBackgroundResource(R.drawable.bg_comms_banner_transition)
                // Start the transition after a delay of 1.2 seconds
                val transitionDrawable = background as TransitionDrawable
                // With cross-fade on, the first layer fades out while the second fades in, rather
                // than the second simply drawing over the first.
                transitionDrawable.isCrossFadeEnabled = true
                Handler(Looper.getMainLooper()).postDelayed({ transitionDrawable.startTransition(180) }, 1_200)
            }
            else setBackgroundResource(R.drawable.bg_comms_banner_color)
        }
    }
}

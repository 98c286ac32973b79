/*
 * Connects a data-binding attribute to the envelope animation.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import android.view.View
import androidx.databinding.BindingAdapter
import javax.inject.Inject

class RecoverPasswordBinding @Inject constructor() {
    /**
     * The layout attribute animateEnvelope calls this; a false value leaves the view untouched,
     * and only true starts the animation.
     */
    @BindingAdapter("animateEnvelope")
    fun animateEnvelopeImage(view: View, animateView: Boolean) {
        if (!animateView) return

        animateEnvelope(view)
    }
}

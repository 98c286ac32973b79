/*
 * Inflates the envelope animator from resources, binds it to the given view and starts it; each
 * call creates a new animator.
 */
@file:JvmName("RecoverPasswordResultVMKt")

package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import android.animation.AnimatorInflater
import android.view.View
import com.pelmebex.activities.R

fun animateEnvelope(view: View) {
    val animator = AnimatorInflater.loadAnimator(view.context, R.animator.animation_envelope_password_recovery)
    animator.setTarget(view)
    animator.start()
}

/*
 * Plain resource ids are converted into text definitions for layouts, and text changes are
 * animated as a fade-out, a swap and a fade-in. The running animator is stored as a tag on the
 * target view, so each new call cancels the previous one before starting its own fade.
 */
@file:JvmName("StringsBindingKt")

package com.pelmebex.activities.core.bindingadapter

import android.animation.Animator
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.databinding.BindingConversion

import com.pelmebex.activities.R

/**
 * This lets a layout pass an Int, such as a string resource id, wherever a TextDefinition is
 * expected; data binding applies it to every Int-to-TextDefinition conversion.
 */
@BindingConversion
fun convertIdToDefinition(resourceId: Int): TextDefinition {
    return Simple.ResourceString(resourceId)
}

/**
 * Fades this view out, applies [targetValue] through [targetProperty] on [targetView] and fades [targetView] back in.
 */
fun TextView.fadedTextSet(targetView: TextView, targetProperty: (TextView, CharSequence?) -> Unit, targetValue: CharSequence?) {
    // Cancelling the stored fade-out runs its cancel handler, which applies that earlier value and
    // restores full alpha, so an interrupted change is not dropped.
    val previousAnimation = targetView.getTag(R.id.view_animation_binded) as? ViewPropertyAnimator
    previousAnimation?.cancel()
    val mediumAnimationDuration = resources.getInteger(
        android.R.integer.config_mediumAnimTime
    ).toLong()
    val newFadeIn = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            animation?.setupEndValues()
        }

        override fun onAnimationCancel(animation: Animator) {
            animation?.setupEndValues()
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
    val newFadeOut = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // The value is swapped only once the view is fully transparent; the fade-in animator
            // then replaces the tag, so a later call cancels it instead.
            targetProperty(targetView, targetValue)
            targetView.animate().alpha(1f)
                .setListener(newFadeIn)
                .let {
                    targetView.setTag(R.id.view_animation_binded, it)
                    it.interpolator = LinearInterpolator()
                    it.duration = mediumAnimationDuration
                    it.setStartDelay(16).start()
                }
        }

        override fun onAnimationCancel(animation: Animator) {
            targetProperty(targetView, targetValue)
            // If the fade-out is cancelled, the new value is applied at once at full alpha,
            // without a fade-in.
            targetView.alpha = 1f
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
    animate().alpha(0f)
        .setListener(newFadeOut)
        .let {
            // The lookup above reads the tag from targetView, so it finds this animator on the
            // next rebind.
            targetView.setTag(R.id.view_animation_binded, it)
            it.interpolator = LinearInterpolator()
            it.duration = mediumAnimationDuration
            it.start()
        }
}

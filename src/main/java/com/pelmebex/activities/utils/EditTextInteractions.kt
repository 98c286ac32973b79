/*
 * Manages focus and the soft keyboard for one EditText, held weakly with an optional container
 * ViewGroup; setupWith must run first, or every method returns early. Focus changes reach the
 * optional delegate through proxyListener. closeKeyboard hides the keyboard and then releases
 * focus, either at once or after a signal. Releasing focus makes the field unfocusable and moves
 * focus to the next view below the container, or below the field. Focusability comes back 100 ms
 * later. Two SerialDisposables hold the pending release and the pending restore, so
 * cancelCloseKeyboard and requestFocus can cancel them.
 */
package com.pelmebex.activities.utils

import android.content.Context
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class EditTextInteractions(private val delegateListener: FocusListener? = null) {
    /**
     * Views are held weakly, so once they are collected every method returns without acting.
     */
    private var sourceViewRef: WeakReference<EditText> = WeakReference(null)
    private var editFocusContainerRef: WeakReference<ViewGroup> = WeakReference(null)
    private val proxyListener: FocusListener = FocusListener { hasFocus ->
        delegateListener?.onEditTextFocusUpdate(hasFocus)
    }
    private val closeSignalingDisposable = SerialDisposable()
    private val focusabilityDelayedGainDisposable = SerialDisposable()

    fun setupWith(editText: EditText, editContainerGroup: ViewGroup?) {
        sourceViewRef = WeakReference(editText)
        editFocusContainerRef = WeakReference(editContainerGroup)
        // The listener compares identity with the current reference, so after setupWith switches
        // to another EditText, the old field's listener stops forwarding.
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (sourceViewRef.get() === view) {
                proxyListener.onEditTextFocusUpdate(hasFocus)
            }
        }
    }

    fun closeKeyboard(focusClearSignaling: Observable<*>?) {
        val sourceView = sourceViewRef.get() ?: return

        val imm = sourceView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(sourceView.windowToken, 0)
        // take(1).ignoreElements completes on the first item or when the source ends empty. With
        // no signal, Completable.complete() makes the release run synchronously inside subscribe.
        val closeSignaling = focusClearSignaling?.observeOn(AndroidSchedulers.mainThread())?.take(1)?.ignoreElements() ?: Completable.complete()

        // set disposes any previous pending close, so only the latest call releases focus.
        closeSignalingDisposable.set(closeSignaling.subscribe {
            focusReleaseMethod(sourceViewRef, editFocusContainerRef, ::delayedReenableFocusabilityOnView)
        })
    }

    private fun delayedReenableFocusabilityOnView(sourceViewRef: WeakReference<out View>, duration: Duration) {
        // Replacing the disposable drops any earlier restore that has not run yet, so only the
        // latest 100 ms timer fires.
        focusabilityDelayedGainDisposable.set(
                AndroidSchedulers.mainThread().scheduleDirect(
                        {
                            val sourceView = sourceViewRef.get()
                            if (sourceView != null) {
                                sourceView.isFocusable = true
                                sourceView.isFocusableInTouchMode = true
                            }
                        },
                        duration.inWholeMilliseconds,
                        TimeUnit.MILLISECONDS
                )
        )
    }

    fun cancelCloseKeyboard() {
        // Both pending steps are dropped first, so no later release or restore can undo the
        // refocus below.
        closeSignalingDisposable.set(null)
        focusabilityDelayedGainDisposable.set(null)

        val sourceView = sourceViewRef.get() ?: return

        sourceView.isFocusable = true
        sourceView.isFocusableInTouchMode = true
        sourceView.requestFocus()
    }

    @Suppress("IfThenToElvis")
    fun tryCloseKeyboard() {
        val sourceView = sourceViewRef.get() ?: return

        val imm = sourceView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A close still pending blocks a new one; a finished or cleared one does not.
        if (imm.isActive(sourceView) && imm.isAcceptingText && closeSignalingDisposable.get()?.isDisposed != false) {
            // Passing null releases focus immediately after hiding the keyboard.
            closeKeyboard(null)
        }
    }

    fun releaseFocus() {
        focusReleaseMethod(sourceViewRef, editFocusContainerRef, ::delayedReenableFocusabilityOnView)
    }

    fun requestFocus(showKbd: Boolean) {
        val sourceView = sourceViewRef.get() ?: return
        // A restore that is still pending is cancelled, because focusability is set right here.
        focusabilityDelayedGainDisposable.set(null)
        sourceView.isFocusable = true
        sourceView.isFocusableInTouchMode = true
        sourceView.requestFocus()
        if (showKbd) {
            showKeyboard()
        }
    }

    fun showKeyboard() {
        val editText = sourceViewRef.get() ?: return

        // A null window token means the view is not attached, so showing the keyboard is skipped.
        if (editText.windowToken != null) {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun interface FocusListener {
        fun onEditTextFocusUpdate(hasFocus: Boolean)
    }

    companion object {
        /**
         * Shared by all instances; a nested release started while one is running, for example from
         * a focus callback, returns false.
         */
        private var inReleaseFocus = false

        /**
         * Returns true only when the next view downward exists, lacks focus and accepts
         * requestFocus; a target that already has focus gives null, hence false.
         */
        private fun previousRemoveFocusImpl(sourceView: EditText): Boolean {
            return sourceView.focusSearch(View.FOCUS_DOWN)?.let { focusHandoverTarget ->
                if (!focusHandoverTarget.hasFocus()) {
                    focusHandoverTarget.requestFocus()
                } else {
                    null
                }
            } == true
        }

        /**
         * Searching from the whole container within its parent moves focus out of the container
         * instead of to a sibling inside it. A parent that is not a ViewGroup falls back to
         * searching from the field.
         */
        private fun removeFocusFromParent(editContainer: ViewGroup, editText: EditText): Boolean {
            val focusFinder = FocusFinder.getInstance()
            val containerParent = editContainer.parent
            if (containerParent == null || containerParent !is ViewGroup) {
                return previousRemoveFocusImpl(editText)
            }

            return focusFinder.findNextFocus(containerParent, editContainer, View.FOCUS_DOWN)?.let { focusHandoverTarget ->
                if (!focusHandoverTarget.hasFocus()) {
                    focusHandoverTarget.requestFocus()
                } else {
                    null
                }
            } == true
        }

        // Makes the edit text temporarily unfocusable and hands focus to the next view below it;
        // focusability is restored after a short delay through scheduleFocusGain.
        private fun focusReleaseMethod(sourceViewRef: WeakReference<EditText>,
                                       focusContainerRef: WeakReference<ViewGroup>,
                                       scheduleFocusGain: (WeakReference<out View>, Duration) -> Unit): Boolean {
            val sourceView = sourceViewRef.get() ?: return false

            if (inReleaseFocus) {
                return false
            }

            inReleaseFocus = true

            // Made unfocusable first, so the search below cannot pick the field again.
            sourceView.isFocusable = false

            var result = false
            try {
                result = focusContainerRef.get()?.let { container ->
                    removeFocusFromParent(container, sourceView)
                } ?: previousRemoveFocusImpl(sourceView)
            } finally {
                // In finally, so focusability is restored even if the focus search throws.
                scheduleFocusGain(sourceViewRef, 100.milliseconds)
            }

            inReleaseFocus = false
            return result
        }
    }
}

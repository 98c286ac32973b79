/*
 * Drives the password-recovery form. Resume, email edits and the send action are posted as
 * RecoverPasswordMessage to the base class, which was given the message processor and state
 * merger. Changes to the view state's loading and finish flags are turned into one-shot events
 * that the UI consumes: show or hide a progress dialog, and finish.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.hideKeyboard
import javax.inject.Inject

class RecoverPasswordVM(
    stateMerger: AsyncStateMerger<RecoverPasswordCommand, RecoverPasswordLogicalState>,
    processor: RecoverPasswordMessageProcessor
) : AsyncStateViewModel<RecoverPasswordMessage, RecoverPasswordCommand, RecoverPasswordLogicalState, RecoverPasswordViewState>(stateMerger, processor),
    DefaultLifecycleObserver, EventManager by standardEventManager(), ResultsHandler by standardResultHandler() {

    init {
        viewState.email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every change notification on the email posts a message, so one is sent for each
                // edit, not only on submit.
                postMessage(RecoverPasswordMessage.OnEmailChanged)
            }
        })
        viewState.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableBoolean)?.let {
                    // Both true and false are forwarded, so the same event both shows and hides
                    // the dialog.
                    pushEvent(ShowProgressDialogEvent(it.get()))
                }
            }
        })
        viewState.finish.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableBoolean)?.let {
                    // Only a change to true finishes; resetting the flag to false pushes nothing.
                    if (it.get()) {
                        pushEvent(FinishEvent())
                    }
                }
            }
        })
    }

    /**
     * The keyboard's Done action submits exactly like the button and returns true to consume it.
     * Any other action returns false, so default handling continues.
     */
    val emailEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendInstructions(v)
            true
        } else {
            false
        }
    }

    override fun createViewState(): RecoverPasswordViewState = RecoverPasswordViewState()

    override fun onResume(owner: LifecycleOwner) {
        // The base class resume runs first, then the message is posted.
        super.onResume(owner)
        postMessage(RecoverPasswordMessage.OnViewResumed)
    }

    fun sendInstructions(view: View) {
        // The keyboard is hidden and focus cleared on whichever view holds focus before
        // submitting. If nothing is focused, this step is skipped.
        view.rootView.findFocus()?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        // The email is read at click time, so it is the current field content.
        postMessage(RecoverPasswordMessage.OnSendInstructionsClicked(viewState.email.get()))
    }

    val showProgressDialogEvent by event<ShowProgressDialogEvent>()
    data class ShowProgressDialogEvent(val show: Boolean)

    val finishEvent by event<FinishEvent>()
    class FinishEvent

    class RecoverPasswordVMInstantiator @Inject constructor(
        private val stateMerger: RecoverPasswordStateMergerImpl,
        private val messageProcessor: RecoverPasswordMessageProcessorImpl
    ) : Instantiator<RecoverPasswordVM> {
        /**
         * Each call builds a new view model around the injected merger and processor.
         */
        override fun createInstance(): RecoverPasswordVM {
            return RecoverPasswordVM(stateMerger, messageProcessor)
        }
    }
}

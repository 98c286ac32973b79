/*
 * Connects the login screen's bound view state to the login message processor. Edits to the email
 * and password fields, and clicks on the screen, are posted as LoginMessage values. State updates
 * and changes to the loading flag are turned into events for the screen. The view model also
 * observes the lifecycle to report resumes, keeps the checkout and analytics context to send with
 * the login request, and hands navigation results to the processor.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import android.content.Intent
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
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.hideKeyboard
import javax.inject.Inject

class LoginVM(
    stateMerger: AsyncStateMerger<LoginCommand, LoginLogicalState>,
    private val processor: LoginMessageProcessor
) : AsyncStateViewModel<LoginMessage, LoginCommand, LoginLogicalState, LoginViewState>(stateMerger, processor),
    DefaultLifecycleObserver, EventManager by standardEventManager(), NavigationResponsesCallback {

    /**
     * Set only through setLoginFromCheckout and never reset here; it goes out with every login
     * request.
     */
    private var loginFromCheckout = false
    /**
     * Stays empty until setAnalyticLocation receives a non-null value; it is sent with the login
     * credentials.
     */
    private var analyticLocation = ""

    data class LoginSuccessEvent(val username: String? = null)
    data class ShowProgressDialogEvent(val show: Boolean)

    val onLoginSuccessEvent by event<LoginSuccessEvent>()
    val onShowProgressDialogEvent by event<ShowProgressDialogEvent>()

    /**
     * Each callback reads the field's current value from viewState instead of using the sender, so
     * any change to email or password, from the UI or from code, posts the new value.
     */
    init {
        with (viewState) {
            email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    postMessage(LoginMessage.OnEmailChanged(viewState.email.get()))
                }
            })
            password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    postMessage(LoginMessage.OnPasswordChanged(viewState.password.get()))
                }
            })
            // The safe cast drops callbacks whose sender is not an ObservableBoolean, so only real
            // loading toggles show or hide the progress dialog.
            loadingEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as? ObservableBoolean)?.let {
                        pushEvent(
                            ShowProgressDialogEvent(
                                show = it.get()
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This is posted on every resume, not only the first one.
        postMessage(LoginMessage.OnViewResumed)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters itself so this owner sends it no more lifecycle callbacks.
        owner.lifecycle.removeObserver(this)
    }

    override fun createViewState() = LoginViewState()

    /**
     * oldState is not compared, so a success event is pushed on every update where loginSuccess is
     * true; userName in that event may be null.
     */
    override fun onStateUpdated(oldState: LoginLogicalState, newState: LoginLogicalState) {
        if (newState.loginSuccess) {
            pushEvent(LoginSuccessEvent(username = newState.userName))
        }
    }

    //region View handlers
    val onEmailFocusChanged = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            postMessage(LoginMessage.OnEmailLostFocus)
        }
    }

    val onPasswordFocusChanged = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            postMessage(LoginMessage.OnPasswordLostFocus)
        }
    }

    /**
     * Returning true consumes the keyboard's Done action after login starts; any other action
     * returns false and gets the default handling.
     */
    val passEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login(v)
            true
        } else {
            false
        }
    }

    /**
     * Clearing focus first means that, if the focused view carries one of the lost-focus listeners
     * above, its message is posted before the login message. The login message carries the current
     * field values and the stored checkout and analytics context.
     */
    fun login(view: View) {
        val focus: View? = view.rootView.findFocus()
        focus?.let {
            it.hideKeyboard()
            it.clearFocus()
        }

        postMessage(LoginMessage.OnLoginClicked(viewState.email.get(), viewState.password.get(), loginFromCheckout, analyticLocation))
    }

    fun register(view: View) {
        val focus: View? = view.rootView.findFocus()
        focus?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        postMessage(LoginMessage.OnRegisterClicked)
    }

    fun recoverPassword(view: View) {
        val focus: View? = view.rootView.findFocus()
        focus?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        postMessage(LoginMessage.OnRecoverPasswordClicked)
    }

    /**
     * A false argument posts nothing; this method never hides the registration section.
     */
    fun showRegistry(show: Boolean) {
        if (show) {
            postMessage(LoginMessage.OnShowRegister)
        }
    }
    //endregion

    fun setLoginFromCheckout() {
        loginFromCheckout = true
    }

    fun setAnalyticLocation(analyticLocation: String?) {
        // A null argument keeps the previous value instead of clearing it.
        analyticLocation?.let {
            this.analyticLocation = it
        }
    }

    /**
     * Builds the view model from injected implementations of the state merger and the message
     * processor.
     */
    class LoginVMInstantiator @Inject constructor(
        private val stateMerger: LoginStateMergerImpl,
        private val messageProcessor: LoginMessageProcessorImpl
    ) : Instantiator<LoginVM> {
        override fun createInstance(): LoginVM = LoginVM(stateMerger, messageProcessor)
    }

    /**
     * The processor does all the handling, and its Boolean result is returned unchanged.
     */
    override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return processor.onNavigationResult(requestCode, resultCode, data)
    }
}

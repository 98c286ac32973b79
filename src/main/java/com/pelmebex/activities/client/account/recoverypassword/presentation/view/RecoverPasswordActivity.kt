/*
 * Hosts the password recovery form: a data-bound layout wired to RecoverPasswordVM and ToolbarVM,
 * both obtained through the injected ViewModelFactory. onCreate hooks the view model into the
 * activity's lifecycle, the navigator's navigation watch and its response callbacks. The view
 * model then drives the screen through event streams that the activity subscribes to, showing or
 * hiding a progress dialog or closing itself. The toolbar is claimed under a fixed owner tag, from
 * saved state when some was restored and otherwise as a plain title bar.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM
import com.pelmebex.activities.databinding.ActivityRecoverPasswordBinding
import com.pelmebex.activities.domain.helpers.ProgressDialogHelper
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.Clear
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverPasswordActivity: Hilt_RecoverPasswordActivity() {
    companion object {
        /**
         * Tag under which this screen claims the shared toolbar; the default ToolbarState carries
         * the same tag.
         */
        private const val OWNER_TAG = "recover-password-ownership"

        @JvmStatic
        fun getCallingIntent(context: Context) =
            Intent(context, RecoverPasswordActivity::class.java)
    }

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: ActivityRecoverPasswordBinding? = null
    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null
    private val toolbarStateManager = ToolbarStateManager()

    /**
     * Lazy because Hilt injects viewModelFactory during super.onCreate; the first access is inside
     * the binding block, after injection.
     */
    private val model: RecoverPasswordVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecoverPasswordVM::class.java)
    }

    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ToolbarVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityRecoverPasswordBinding>(
            this,
            R.layout.activity_recover_password,
            bindingComponent()
        ).apply {
            assignLifecycle(this@RecoverPasswordActivity)
            model = this@RecoverPasswordActivity.model
            toolbarModel = toolbarVM
        }

        // Added after super.onCreate, so the lifecycle replays the events already passed and the
        // model still receives ON_CREATE.
        lifecycle.addObserver(model)

        // Navigation requests emitted by the model are carried out by this activity's navigator,
        // bound to this activity as lifecycle owner.
        LifecycleNavigator.navigationWatch(getNavigator(), model.getNavigation(), this)

        toolbarStateManager.setFromBundle(savedInstanceState)
        // getOrElse yields the restored state when there is one; otherwise the lambda builds a
        // title-mode toolbar in the regular style showing the forgot-password title.
        toolbarVM.takeOwnership(OWNER_TAG, toolbarStateManager.getOrElse {
            ToolbarState(
                ToolbarVM.Mode.MODE_TITLE,
                RegularToolbarStyle,
                Clear,
                OWNER_TAG,
                Simple.ResourceString(R.string.login_regForgotPassTitle)
            )
        })

        // Any toolbar navigation event, such as the close action, ends the screen.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe {
            finish()
        })

        // The event's show flag picks between opening and hiding the shared progress dialog.
        addDisposable(model.showProgressDialogEvent.subscribe {
            showProgressDialog(it.show)
        })

        addDisposable(model.finishEvent.subscribe { finish() })

        // Registered last, once the model is attached to the binding, lifecycle and navigation
        // watch.
        getNavigator().responsesManager().addCallback(model)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    /**
     * ProgressDialogHelper is a singleton, so show=false hides whatever dialog it currently holds;
     * show=true opens the sending message with this activity as host.
     */
    private fun showProgressDialog(show: Boolean) {
        if (show) {
            ProgressDialogHelper.getInstance().showProgressDialog(
                this,
                false,
                getStringResource(R.string.login_regForgotPassDialogSending)
            )
        } else {
            ProgressDialogHelper.getInstance().hideProgressDialog()
        }
    }
}

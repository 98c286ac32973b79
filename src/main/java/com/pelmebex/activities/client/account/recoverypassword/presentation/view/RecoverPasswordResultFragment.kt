/*
 * Shows the screen that follows a password recovery request. The view is a data-binding layout
 * bound to RecoverPasswordResultVM. In onViewCreated the fragment claims the activity-wide toolbar
 * under OWNER_TAG, using the saved toolbar state if there is one and otherwise a title toolbar,
 * and each toolbar navigation event sends it back. It gives the toolbar up in onDestroyView. The
 * newInstance method passes the email in the arguments under EXTRA_EMAIL.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM
import com.pelmebex.activities.databinding.FragmentRecoverPasswordResultBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.Clear
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.bindingadapter.Simple
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverPasswordResultFragment : Hilt_RecoverPasswordResultFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentRecoverPasswordResultBinding

    /**
     * Scoped to this fragment; it is lazy because viewModelFactory is only available after
     * injection.
     */
    private val recoverPasswordResultVM: RecoverPasswordResultVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(RecoverPasswordResultVM::class.java)
    }

    /**
     * Scoped to the activity, so this toolbar view model is shared with other screens that claim
     * the same toolbar.
     */
    private val toolbarVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ToolbarVM::class.java)
    }

    private val toolbarStateManager: ToolbarStateManager = ToolbarStateManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recover_password_result,
            container,
            false,
            bindingComponent()
        )
        // Without a lifecycle owner, the layout would not refresh when the view model's observable
        // values change.
        binding.lifecycleOwner = this
        binding.model = recoverPasswordResultVM
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to run before takeOwnership, so that getOrElse returns the restored state after
        // recreation and only builds the default state on first creation.
        toolbarStateManager.setFromBundle(savedInstanceState)

        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                ToolbarState(
                    mode = ToolbarVM.Mode.MODE_TITLE,
                    backgroundStyle = RegularToolbarStyle,
                    navigationButtonStyle = Clear,
                    ownerTag = OWNER_TAG,
                    title = Simple.ResourceString(R.string.login_regForgotPassTitle)
                )
            }
        )

        // The subscription is handed to addDisposable rather than kept in a field.
        addDisposable(
            toolbarVM.toolbarNavigationEvent
                .subscribe {
                    goBack(view)
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The toolbar view model is passed as a lambda, so it is only obtained if the release
        // actually needs it.
        ToolbarVM.safeFragmentRelease(
            this,
            toolbarStateManager,
            OWNER_TAG
        ) { toolbarVM }
    }

    override fun onDestroy() {
        // Detaches the view model from the fragment lifecycle before destruction, so it gets no
        // further lifecycle callbacks.
        lifecycle.removeObserver(recoverPasswordResultVM)
        super.onDestroy()
    }

    private fun goBack(view: View) {
        view.getNavigator()
                .navigateTo(GoBackDestination())
    }

    companion object {
        const val TAG = "recover-password-result-fragment"
        private const val OWNER_TAG = "recover-password-result-fragment-ownership"

        const val EXTRA_EMAIL = "com.pelmebex.EXTRA_EMAIL"
        fun newInstance(email: String): RecoverPasswordResultFragment {
            return RecoverPasswordResultFragment().apply {
                val bundle = Bundle()
                bundle.email = email
                arguments = bundle
            }
        }

        /**
         * If the key is absent, the getter returns the given default string rather than null, so
         * the property is non-null.
         */
        @JvmStatic
        var Bundle.email: String
            get() = getString(EXTRA_EMAIL, "")
            set(value) = putString(EXTRA_EMAIL, value)
    }
}

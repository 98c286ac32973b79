/*
 * Base for bottom sheet dialogs that gives each created view its own RoutingNavigator. The
 * navigator has an intent-launching step and a snackbar step, and it delegates to the host
 * activity's navigator. Activity results are offered first to that view's navigator responses
 * manager. They reach the default handling only when the manager does not accept them.
 */
package com.pelmebex.activities.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.common.collect.ImmutableList
import com.pelmebex.activities.R
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.navigator.IntentBasedNavigator
import com.pelmebex.core.navigator.NavigationRedirectSupport
import com.pelmebex.core.navigator.RoutingNavigator
import com.pelmebex.core.navigator.SnackbarsNavigator
import com.pelmebex.core.navigator.createIntentLauncher
import com.pelmebex.core.navigator.installNavigation
import com.pelmebex.core.navigator.navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var redirectSupport: NavigationRedirectSupport

    fun bindingComponent(): BindingComponent = MangoContext
        .getBindingComponent(requireActivity())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation(view)
    }

    /**
     * Ties the navigator to this fragment's root view, where onActivityResult later finds it
     * through view.navigator. The delegate is null when no activity is attached.
     */
    private fun setupNavigation(view: View) {
        val nav = RoutingNavigator(
            redirectSupport,
            steps = createNavSteps(view),
            delegate = activity?.navigator
        )
        view.installNavigation(nav)
    }

    private fun createNavSteps(rootView: View): List<RoutingNavigator.NavigatorStep> {
        return ImmutableList.builder<RoutingNavigator.NavigatorStep>().apply {
            fillContributeRoutingSteps(this, rootView)
        }.build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no view, or when the responses manager returns false, the result falls through to
        // super.
        val accepted = view?.let { v ->
            v.navigator.responsesManager().onActivityResult(requestCode, resultCode, data)
        } ?: false
        if (!accepted) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun fillContributeRoutingSteps(
        builder: ImmutableList.Builder<RoutingNavigator.NavigatorStep>,
        rootView: View
    ) {
        // requireContext and requireActivity throw when the fragment is detached. They are reached
        // here only from onViewCreated, while the fragment is attached.
        builder.add(
            IntentBasedNavigator(requireContext(), requireActivity().createIntentLauncher())
        )
        builder.add(
            SnackbarsNavigator(
                activity as Activity,
                rootView
            )
        )
    }
}

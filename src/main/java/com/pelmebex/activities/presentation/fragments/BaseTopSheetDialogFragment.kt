/*
 * Works like BaseBottomSheetDialogFragment, but without the theme override and the snackbar step.
 * After the view is created, it installs a RoutingNavigator whose only step launches intents and
 * which delegates to the activity's navigator. Activity results go to the view's navigator
 * responses manager first. They fall back to default handling when there is no view or the manager
 * does not accept them.
 */
package com.pelmebex.activities.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.common.collect.ImmutableList
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.navigator.IntentBasedNavigator
import com.pelmebex.core.navigator.NavigationRedirectSupport
import com.pelmebex.core.navigator.RoutingNavigator
import com.pelmebex.core.navigator.createIntentLauncher
import com.pelmebex.core.navigator.installNavigation
import com.pelmebex.core.navigator.navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseTopSheetDialogFragment : Hilt_BaseTopSheetDialogFragment() {
    @Inject
    lateinit var redirectSupport: NavigationRedirectSupport

    fun bindingComponent(): BindingComponent = MangoContext
        .getBindingComponent(requireActivity())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation(view)
    }

    private fun setupNavigation(view: View) {
        // activity?.navigator leaves the delegate null when the fragment has no activity.
        val nav = RoutingNavigator(
            redirectSupport,
            steps = createNavSteps(),
            delegate = activity?.navigator
        )
        view.installNavigation(nav)
    }

    private fun createNavSteps(): List<RoutingNavigator.NavigatorStep> {
        return ImmutableList.builder<RoutingNavigator.NavigatorStep>().apply {
            fillContributeRoutingSteps(this)
        }.build()
    }

    /**
     * When the view is gone, accepted is false, so super still receives the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val accepted = view?.let { v ->
            v.navigator.responsesManager().onActivityResult(requestCode, resultCode, data)
        } ?: false
        if (!accepted) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This adds only one step, so unlike the bottom sheet nothing here shows snackbars.
     */
    protected fun fillContributeRoutingSteps(
        builder: ImmutableList.Builder<RoutingNavigator.NavigatorStep>
    ) {
        builder.add(
            IntentBasedNavigator(requireContext(), requireActivity().createIntentLauncher())
        )
    }
}

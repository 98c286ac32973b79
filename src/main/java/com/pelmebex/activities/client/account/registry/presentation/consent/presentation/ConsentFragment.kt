/*
 * Shows the cookies management screen in Compose under MangoTheme. When that screen asks to go
 * home, the fragment navigates back and passes along whether subscriptions exist. The injected
 * arguments provider is read only at that point, so the flag is taken from ConsentArguments at the
 * moment of navigation.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmebex.activities.client.account.registry.domain.model.BackPayload
import com.pelmebex.activities.client.account.registry.presentation.consent.navigation.ConsentArguments
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.theme.MangoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var argumentsProvider: Provider<ConsentArguments>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            MangoTheme {
                // The lambda defers the call, so onGoHome reads the view and arguments when the
                // screen triggers it, not when the UI is built.
                CookiesManagementScreen(onGoHome = { onGoHome() })
            }
        }
    }

    /**
     * If the fragment has no view or no navigator is found, the ?. calls skip navigation without
     * error.
     */
    private fun onGoHome() {
        view?.getNavigator()?.navigateTo(
            GoBackDestinationWithExtras(true,
                BackPayload(
                    hasSubscription = argumentsProvider.get().hasSubscriptions
                )
            )
        )
    }
}

/*
 * Reacts to callbacks from the account web page by showing or hiding the optional progress bar,
 * logging the user out after deletion, and sending navigation side effects through the dispatcher
 * inherited from SideEffects. The progress bar and lifecycle owner come per instance from the
 * assisted factory, while the use case and destination helper are injected. Either assisted value
 * may be null, and the matching UI step or logout is then skipped.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.deeplink.presentation.createHomeDestination
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.sendNavigationSideEffect
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the my-account web page callbacks and sends the resulting navigation side effects.
 */
class MyAccountWebListener @AssistedInject constructor(
    @Assisted private val lifecycleOwner: LifecycleOwner?,
    private val logoutUseCase: LogoutUseCase,
    @Assisted private val progressBar: ProgressBar?,
    /**
     * This helper is used to create a start [Destination]
     * from a [DeepLinkTarget].
     */
    private val targetDestinationHelper: TargetDestinationHelper,
) : SideEffects() {
    /**
     * Hides any spinner left visible by a started deletion before navigating back.
     */
    fun onKeepAccount() {
        progressBar?.visibility = View.GONE
        effectDispatcher.sendNavigationSideEffect(GoBackDestination())
    }

    fun onDeleteAccountStarted() {
        progressBar?.visibility = View.VISIBLE
    }

    fun onDeleteAccountCompleted() {
        // Logout runs in the owner's lifecycle scope, so it is cancelled along with that owner,
        // and without an owner no logout happens. Success and failure are only logged.
        lifecycleOwner?.lifecycleScope?.launch {
            logoutUseCase.invoke()
                .fold(
                    onSuccess = { Timber.d("OK logging out after deleting account from web") },
                    onFailure = { Timber.e(it, "Error logging out after deleting account from web") },
                )
        }
        // This runs as soon as launch returns, so the bar can be hidden before logout has
        // finished.
        progressBar?.visibility = View.GONE
    }

    /**
     * Sends a single navigation side effect. Default() supplies a plain deep-link target, and the
     * config block chooses the tab and the bounce destination.
     */
    fun navigateToMangoLikesYou() {
        effectDispatcher.sendNavigationSideEffect(
            targetDestinationHelper.createHomeDestination(
                target = Default(),
                // The More tab with the loyalty space bounced on top, in the current task.
                config = {
                    clearStacks()
                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                    withBounceDestination(destinationsToLoyalty {
                        loyaltySpaceDestination()
                    })
                },
            ),
        )
    }
}

/*
 * Checks whether a navigation target needs a login redirect first, building the login destination
 * through a helper fetched from a Provider on each call.
 */
package com.pelmebex.core.navigator

import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.customer.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class NavigationRedirectSupport @Inject constructor(
    private val targetDestinationHelperProvider: Provider<TargetDestinationHelper>,
    private val userRepository: UserRepository
) {

    /**
     * Returns null when no redirect is pending.
     */
    fun getPendingRedirections(targetDestination: TargetDestination): TargetDestination? {
        var redirection: TargetDestination? = null

        val loginRequest = targetDestination.loginRequest
        // The && short-circuits, so the user snapshot is only fetched, blocking this thread, when
        // the target asks for login.
        if (loginRequest != null && runBlocking { userRepository.getSnapshotUser() }.isLogged.not()) {
            redirection = destinationsToLogin {
                targetDestinationHelperProvider.get().createLoginDestination(
                    enableRegisterButton = loginRequest.withRegisterEnable,
                    analyticLocation = ANALYTIC_LOCATION_REGISTER
                )
            }
        }

        return redirection
    }

}

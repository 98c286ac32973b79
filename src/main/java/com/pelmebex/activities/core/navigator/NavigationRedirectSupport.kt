package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Intercepts [TargetDestination]s and return instead, if necessary/possible,
 * the differed or conditional [TargetDestination] on which the user must be first.
 */
class NavigationRedirectSupport @Inject constructor(
    private val targetDestinationHelperProvider: Provider<TargetDestinationHelper>,
    private val sensitiveUserDataProvider: SensitiveUserDataProvider,
) {

    /**
     * This should be called for each destination that can need an specific interception.
     */
    fun getPendingRedirections(targetDestination: TargetDestination): TargetDestination? {
        // Redirects only destinations carrying a loginRequest, and only while no user is logged
        // in. The login destination keeps the request's withRegisterEnable flag.
        targetDestination.loginRequest?.let {
            if (!sensitiveUserDataProvider.isUserLogged) {
                return destinationsToLogin {
                    targetDestinationHelperProvider.get()
                        .createLoginDestination(it.withRegisterEnable)
                }
            }
        }
        // Null means no redirection is needed, so the original destination is used.
        return null
    }

}

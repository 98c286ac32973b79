/*
 * Runs a builder lambda with LoginDestinationsFactory as receiver and returns its destination.
 */
package com.pelmebex.activities.client.account.login.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <reified T : TargetDestination> destinationsToLogin(
    creator: LoginDestinationsFactory.() -> T,
): T = creator(LoginDestinationsFactory)

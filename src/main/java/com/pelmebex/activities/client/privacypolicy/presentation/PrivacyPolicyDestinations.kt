/*
 * Calls the given lambda on this package's PrivacyPolicyDestinationFactory and returns the
 * destination it builds.
 */
package com.pelmebex.activities.client.privacypolicy.presentation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToPrivacyPolicy(createDestination: PrivacyPolicyDestinationFactory.() -> T): T =
    createDestination(PrivacyPolicyDestinationFactory)

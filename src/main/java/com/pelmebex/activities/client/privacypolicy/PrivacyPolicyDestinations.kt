/*
 * Runs the builder lambda with PrivacyPolicyDestinationFactory as receiver and returns the
 * destination it creates.
 */
package com.pelmebex.activities.client.privacypolicy

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToPrivacyPolicy(creator: PrivacyPolicyDestinationFactory.() -> T): T =
    creator(
        PrivacyPolicyDestinationFactory
    )

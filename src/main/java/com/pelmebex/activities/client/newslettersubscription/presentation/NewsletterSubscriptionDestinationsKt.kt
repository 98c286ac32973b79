/*
 * Runs the lambda with NewsletterSubscriptionDestinations as its receiver and returns the
 * destination it builds, keeping the type T the caller asked for.
 */
@file:JvmName("NewsletterSubscriptionDestinationsKt")

package com.pelmebex.activities.client.newslettersubscription.presentation

import com.pelmebex.core.navigator.TargetDestination

fun <T: TargetDestination> destinationsToNewsletterSubscription(
    build: NewsletterSubscriptionDestinations.() -> T
): T {
    return build(NewsletterSubscriptionDestinations)
}

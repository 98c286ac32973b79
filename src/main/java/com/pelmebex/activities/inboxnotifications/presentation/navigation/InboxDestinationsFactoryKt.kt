@file:JvmName("InboxDestinationsFactoryKt")

package com.pelmebex.activities.inboxnotifications.presentation.navigation

import com.pelmebex.core.navigator.TargetDestination

/**
 * Runs [creator] on [InboxDestinationsFactory] to build an inbox destination.
 */
inline fun <T : TargetDestination> destinationsToInboxDetail(creator: InboxDestinationsFactory.() -> T) =
    creator(InboxDestinationsFactory)

/*
 * Runs the given builder lambda with ShareDetailDestinationsFactory as receiver and returns the
 * destination it builds.
 */
@file:JvmName("ShareDetailDestinationsFactoryKt")

package com.pelmebex.activities.domain.helpers

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToShareDetail(create: ShareDetailDestinationsFactory.() -> T): T {
    return create(ShareDetailDestinationsFactory)
}

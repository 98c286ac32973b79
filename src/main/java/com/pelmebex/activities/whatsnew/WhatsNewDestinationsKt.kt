/*
 * Runs build with WhatsNewDestinations as receiver, so extensions like openWhatsNew resolve, and
 * returns its result.
 */
@file:JvmName("WhatsNewDestinationsKt")

package com.pelmebex.activities.whatsnew

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToWhatsNew(
    build: WhatsNewDestinations.() -> T
): T = with(WhatsNewDestinations) { build() }

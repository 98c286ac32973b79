/*
 * Runs a builder with MatchDestinations as receiver and keeps the concrete destination type T.
 */
@file:JvmName("MatchDestinationsKt")

package com.pelmebex.activities.match.presentation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToMatch(build: MatchDestinations.() -> T): T =
    build(MatchDestinations)

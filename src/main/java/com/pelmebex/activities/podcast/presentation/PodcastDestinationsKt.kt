/*
 * Runs the block with PodcastDestinations as its receiver and returns the destination the block
 * builds.
 */
@file:JvmName("PodcastDestinationsKt")

package com.pelmebex.activities.podcast.presentation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToPodcast(build: PodcastDestinations.() -> T): T =
    PodcastDestinations.build()

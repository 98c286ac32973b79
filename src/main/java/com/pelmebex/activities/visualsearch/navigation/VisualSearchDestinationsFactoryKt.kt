/*
 * Runs a builder lambda with VisualSearchDestinationsFactory as its receiver and returns the
 * destination it creates.
 */
package com.pelmebex.activities.visualsearch.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <reified T : TargetDestination> destinationsToVisualSearch(create: VisualSearchDestinationsFactory.() -> T): T = create(VisualSearchDestinationsFactory)

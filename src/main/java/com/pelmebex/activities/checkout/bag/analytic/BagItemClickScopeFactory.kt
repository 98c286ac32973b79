/*
 * Exposes createBagItemClickScope as a function value taking a tracker and an analytic generator.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticGenerator
import com.pelmebex.core.analytic.ReadOnlyTracker

internal val BagItemClickScopeFactory: (ReadOnlyTracker, AnalyticGenerator) -> BagItemClickScope =
        { tracker, event -> createBagItemClickScope(tracker, event) }

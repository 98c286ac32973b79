/*
 * Lets callers reach a MangoTracker through a lambda, either suspending or from plain code.
 */
package com.pelmebex.activities.sheetselector.domain.analytic

import com.pelmebex.core.analytic.MangoTracker

interface MangoTrackerCoordinator {

  suspend fun uniqueEventTrack(generateEvent: suspend (MangoTracker) -> Unit)

  fun directEvent(generateEvent: (MangoTracker) -> Unit)
}

/*
 * Exposes a MangoTracker only through the ReadOnlyTracker interface, by delegation.
 */
package com.pelmebex.core.analytic

internal class TrackerRestrict(tracker: MangoTracker) : ReadOnlyTracker by tracker

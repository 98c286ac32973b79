package com.pelmebex.activities.utils

import org.threeten.bp.Instant

/**
 * Closed on both ends. The secondary constructor walks the iterable twice, so it must be
 * re-iterable.
 */
internal class IntervalRange(
    override val start: Instant,
    override val endInclusive: Instant
) : ClosedRange<Instant> {
    // An empty collection yields a range collapsed on Instant.MIN
    constructor(instants: Iterable<Instant>) : this(
        instants.minOrNull() ?: Instant.MIN,
        instants.maxOrNull() ?: Instant.MIN
    )
}

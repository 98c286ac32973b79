package com.pelmebex.activities.core.debug

import com.pelmebex.activities.core.parcelable.KParcelable

/**
 * Allows finding a trace without holding it directly. Allows for easier data-transfer and allows us to limit
 * direct dependency on the actual SDK platform for tracing
 */
interface TraceLocator : KParcelable

/*
 * Wraps a single non-null segment string; as a data class, equality compares that string.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class SegmentResponse(val segment: String)

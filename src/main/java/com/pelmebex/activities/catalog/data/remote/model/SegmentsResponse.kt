/*
 * Holds product segments as a map from string keys to string values.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class SegmentsResponse(val product: Map<String, String>)

/*
 * Holds the segments object carried by a segmentation response.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class SegmentationResponse(val segments: SegmentsResponse)

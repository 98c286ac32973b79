/*
 * Holds one detection's score and type; isInvalid compares against InvalidDetectionInfo.
 */
package com.pelmebex.activities.visualsearch.domain.model

data class DetectionInfo(
    val score: Double,
    val detectionType: String,
) {
    fun isInvalid(): Boolean = this == InvalidDetectionInfo
}

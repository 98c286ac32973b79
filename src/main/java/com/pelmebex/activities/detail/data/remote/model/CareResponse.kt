/*
 * Response model with a single nullable releasesMicrofibers string.
 */
package com.pelmebex.activities.detail.data.remote.model

data class CareResponse(
    val releasesMicrofibers: String?
)

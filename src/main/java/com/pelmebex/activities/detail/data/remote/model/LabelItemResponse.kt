/*
 * Pairs a label key with its description text.
 */
package com.pelmebex.activities.detail.data.remote.model

data class LabelItemResponse(
    val key: String,
    val description: String
)

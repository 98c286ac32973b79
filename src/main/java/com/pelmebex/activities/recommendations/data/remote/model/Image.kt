/*
 * Holds an image location as a relative URL, not a full address.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class Image(
    val relativeUrl: String
)

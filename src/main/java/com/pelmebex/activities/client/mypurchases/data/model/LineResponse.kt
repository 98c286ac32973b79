/*
 * Holds a purchase line's id, status and nullable image reference.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class LineResponse (
    val id: String,
    val status: String,
    val image: String?
)

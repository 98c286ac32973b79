/*
 * Short line record: id, LineStatus and an image that may be null.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class Line(
    val id: String,
    val status: LineStatus,
    val image: String?
)

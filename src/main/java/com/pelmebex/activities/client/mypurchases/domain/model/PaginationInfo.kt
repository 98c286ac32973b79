/*
 * Holds whether a further page exists and a nullable offset.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class PaginationInfo(
    val hasNextPage: Boolean,
    val offset: String?
)

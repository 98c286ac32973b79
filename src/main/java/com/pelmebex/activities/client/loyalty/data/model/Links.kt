/*
 * Holds paging links: an optional next link, the self link and an empty flag.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class Links(
    val next: Next?,
    val self: SelfResponse,
    val empty: Boolean
)

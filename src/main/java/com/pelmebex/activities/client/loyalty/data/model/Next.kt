/*
 * Wraps a single href String, which is neither parsed nor checked.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class Next(
    val href: String,
)

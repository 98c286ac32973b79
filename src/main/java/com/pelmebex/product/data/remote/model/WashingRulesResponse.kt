/*
 * One washing rule, with an optional id and optional description text.
 */
package com.pelmebex.product.data.remote.model

data class WashingRulesResponse(
    val id: String?,
    val description: String?
)

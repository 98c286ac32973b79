/*
 * Holds a length cap and an enabled flag; the regex is nullable, unlike the other field models.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Tin(
    val maxLength: Int,
    val regex: String?,
    val enabled: Boolean
)

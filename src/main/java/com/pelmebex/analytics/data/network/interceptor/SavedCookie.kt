/*
 * Holds one stored cookie and records at creation time whether it has already expired.
 */
package com.pelmebex.analytics.data.network.interceptor

import kotlinx.serialization.Serializable

@Serializable
data class SavedCookie(
    val name: String,
    val value: String,
    val domain: String,
    val expiresAt: Long
) {
    /**
     * Evaluated once at construction against the current clock, so it does not change afterwards
     * as time passes.
     */
    val isExpired: Boolean = expiresAt < System.currentTimeMillis()
}

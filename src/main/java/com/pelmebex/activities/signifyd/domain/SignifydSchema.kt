/*
 * Persisted session record whose fields all have defaults, so JSON lacking any key still decodes.
 */
package com.pelmebex.activities.signifyd.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignifydSchema(
    val schemaVersion: Int = 0,
    @SerialName("session_id")
    val sessionId: String? = null,
    @SerialName("last_session_id_refresh")
    val lastSessionIdRefresh: Long? = null
)

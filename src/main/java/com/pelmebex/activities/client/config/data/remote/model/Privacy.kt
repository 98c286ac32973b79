/*
 * Holds one enabled flag for privacy, which is false when the constructor omits it.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Privacy(
    val enabled: Boolean = false,
)

/*
 * String key-value data with the instant it was last updated, and an update method.
 */
package com.pelmebex.core.analytic

import kotlinx.datetime.Instant

interface DataContainerItem {
    val data: Map<String, String>
    val updatedAt: Instant
    fun updateData(data: Map<String, String>)
}

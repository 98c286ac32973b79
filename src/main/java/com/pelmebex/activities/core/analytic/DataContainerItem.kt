package com.pelmebex.activities.core.analytic

import org.threeten.bp.Instant

/**
 * Contract for a string key-value data set that records when it was last updated.
 */
interface DataContainerItem {
    val updatedAt: Instant

    val data: Map<String, String>

    fun updateData(data: Map<String, String>)
}

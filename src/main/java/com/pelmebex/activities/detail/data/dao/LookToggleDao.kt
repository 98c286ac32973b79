/*
 * Contract for storing and reading the last interaction instant.
 */
package com.pelmebex.activities.detail.data.dao

import org.threeten.bp.Instant

interface LookToggleDao {

    fun updateInteractionTime(instant: Instant)

    fun getLastInteraction(): Instant
}

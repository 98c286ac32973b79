/*
 * Stores and returns the instant of the last recorded interaction.
 */
package com.pelmebex.activities.detail.domain

import org.threeten.bp.Instant

interface LookToggleRepo {

    suspend fun getLastInteraction(): Instant
    suspend fun updateInteractionTime(instant: Instant)
}

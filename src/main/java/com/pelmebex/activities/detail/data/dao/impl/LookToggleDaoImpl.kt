/*
 * Stores the last interaction instant in a preferences model, reading and writing its property
 * directly.
 */
package com.pelmebex.activities.detail.data.dao.impl

import com.pelmebex.activities.detail.data.dao.LookToggleDao
import javax.inject.Inject
import org.threeten.bp.Instant

class LookToggleDaoImpl @Inject constructor() : LookToggleDao {

    /**
     * Each DAO instance creates its own prefs model.
     */
    private val prefs = LookTogglePrefs()

    override fun updateInteractionTime(instant: Instant) {
        prefs.lastInteraction = instant
    }

    override fun getLastInteraction(): Instant = prefs.lastInteraction
}

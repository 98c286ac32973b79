/*
 * Defines access to the stored configuration: an observable flow, plus suspend read and write,
 * with default helpers built on getSettings.
 */
package com.pelmebex.activities.client.choosecountry.domain

import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

interface SettingsRepository {
    val configuration: Flow<Configuration?>

    suspend fun getSettings(): Configuration?
    fun getSettingsBlocking() = runBlocking { getSettings() }
    suspend fun setSettings(settings: Configuration)

    /**
     * True whenever a configuration is stored, false when getSettings returns null.
     */
    suspend fun hasSettings(): Boolean = getSettings() != null

    /**
     * Returns null without running block when no settings are stored.
     */
    suspend fun getCodeValues(block: (Configuration) -> Pair<String, String>): Pair<String, String>? {
        return getSettings()?.let(block)
    }
}

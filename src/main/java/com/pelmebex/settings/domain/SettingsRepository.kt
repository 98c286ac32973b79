package com.pelmebex.settings.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The selected country: its stored id, and the settings loaded for it.
 */
interface SettingsRepository {
    /**
     * The stored id, null while no country is selected.
     */
    val settingsId: Flow<Settings.Id?>

    /**
     * The result of loading the settings of the stored id; success(null) without a country.
     */
    val settings: Flow<Result<Settings?>>

    /**
     * The settings, or null when none is selected or loading failed.
     */
    val settingsOrNull: Flow<Settings?>

    /**
     * The last loaded settings, read without waiting; null before the first load finishes.
     */
    val allowingSettingsLoss: Settings?

    /**
     * Loads the settings of the stored id again.
     */
    fun retry()

    suspend fun getOrNull(): Settings?

    /**
     * Stores the selected id; null clears the selection.
     */
    suspend fun set(id: Settings.Id?)

    /**
     * The settings; a failed load throws its error, and no selected country throws
     * CountryMissMatchException.NO_COUNTRY.
     */
    suspend fun get(): Settings = settings.first().getOrThrow() ?: throw CountryMissMatchException.NO_COUNTRY

    suspend fun getIdOrNull(): Settings.Id? = settingsId.first()

    suspend fun getId(): Settings.Id = getIdOrNull() ?: throw CountryMissMatchException.NO_COUNTRY

    suspend fun exists(): Boolean = getIdOrNull() != null

    /**
     * Waits on the calling thread for the settings; null when there are none.
     */
    val blocking: Settings?
        get() = runBlocking { getOrNull() }

    fun getBlockingOrNull(): Settings? = blocking

    val blockingIdOrNull: Settings.Id?
        get() = runBlocking { getIdOrNull() }
}

/*
 * Refreshes the stored settings with the current country's locale parameters. It reads the saved
 * settings, fetches the parameters for their country and language, maps them with createMapper,
 * and stores the result.
 */
package com.pelmebex.activities.splash.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocaleParams
import com.pelmebex.activities.client.choosecountry.domain.mapper.createMapper
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class UpdateCurrentCountryUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        // Having no saved settings counts as success, with nothing to update.
        val currSettings = settingsRepository.getOrNull() ?: return Result.success(Unit)

        val countryId = currSettings.id.countryId
        val languageId = currSettings.id.languageIso

        // mapCatching turns an exception thrown by the mapper into a failed Result.
        // settingsRepository.set runs only when both the fetch and the mapping succeed, and map
        // does not catch exceptions thrown by set.
        return countryRepository.getCountryParams(countryId, languageId)
            .mapCatching(MangoLocaleParams::createMapper)
            .map { settingsRepository.set(it) }
    }
}

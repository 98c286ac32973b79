/*
 * Fetches locale entries in the saved or device language and sorts them by normalized country
 * name, then language name. The saved settings id is returned alongside, so the caller can mark
 * the current choice.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.activities.utils.getNormalized
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.Locale
import javax.inject.Inject

class DownloadItemsUseCase @Inject constructor(
    private val countryRepo: CountryRepository,
    private val settingsRepository: SettingsRepository
) {

    companion object {

        private const val MAX_ISO_LENGHT = 2

        private val defaultSorting = compareBy<MangoLocale> { it.countryName.getNormalized() }
            .thenBy { it.languageName.getNormalized() }
    }

    /**
     * With no saved settings, selectedId is null. A repository failure is returned as is, without
     * sorting.
     */
    suspend operator fun invoke(): Result<Items> {
        val settings = settingsRepository.getOrNull()
        val languageIso = settings?.language?.isoCode ?: getDeviceLanguageOrDefault()
        return countryRepo.getCountries(languageIso).map { countries ->
            Items(settings?.id, countries.sortedWith(defaultSorting))
        }
    }

    private fun getDeviceLanguageOrDefault(): String {
        // A language code that is not exactly two letters long, such as a three-letter one, falls
        // back to Locale.US, so English.
        return when (Locale.getDefault().language.length) {
            MAX_ISO_LENGHT -> Locale.getDefault().language
            else -> Locale.US.language
        }
    }

    class Items(val selectedId: Settings.Id?, val list: List<MangoLocale>)
}

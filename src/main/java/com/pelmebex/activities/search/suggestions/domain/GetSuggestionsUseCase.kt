/*
 * Returns up to five search suggestions for a typed query. When the feature switch enables it,
 * they come from product-search autocomplete; otherwise they come from the suggestion repository.
 * Queries shorter than two characters return an empty list without calling either repository. Both
 * sources receive a locale string built from the stored settings id, in which the language's
 * mapped country replaces the stored country. Only the suggestion-repository path removes
 * duplicates.
 */
package com.pelmebex.activities.search.suggestions.domain

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

private const val MIN_CHARACTERS = 2

class GetSuggestionsUseCase @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val searchRepository: ProductSearchRepository,
    private val suggestionRepository: SuggestionRepository,
    private val settingsRepository: SettingsRepository,
) {

    suspend operator fun invoke(query: String): List<String> {
        // Cancellation is propagated; any other failure yields no suggestions.
        return runCatching {
            // The non-local return exits invoke directly with an empty list, so a one-character
            // query such as "a" never reaches a repository.
            if (query.length < MIN_CHARACTERS) return emptyList()
            if (featureSwitch.isSearchAutoCompleteEnabled) {
                searchRepository.getAutoComplete(query, getCountryData(), MAX_SUGGESTION_COUNT)
            } else {
                suggestionRepository.getSuggestions(query, getCountryData(), MAX_SUGGESTION_COUNT)
                    .distinct()
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    // Builds "<language>_<country>", using the language's supported country when known.
    private suspend fun getCountryData(): String =
        settingsRepository.getId().let { id ->
            "${id.languageIso}_${isoToSupportedCountryTable[id.languageIso] ?: id.countryIso}"
        }

    companion object {
        private const val MAX_SUGGESTION_COUNT = 5
        /**
         * Keyed by language ISO code. An unlisted language falls through to the stored country:
         * "ja" with stored country "JP" gives "ja_JP", while "en" gives "en_GB" whatever country
         * is stored.
         */
        private val isoToSupportedCountryTable = mapOf(
            "ar" to "AE",
            "bg" to "BG",
            "ca" to "ES",
            "cs" to "CZ",
            "de" to "DE",
            "el" to "GR",
            "en" to "GB",
            "es" to "ES",
            "fr" to "FR",
            "hr" to "HR",
            "hu" to "HU",
            "it" to "IT",
            "ko" to "KR",
            "nl" to "NL",
            "no" to "NO",
            "pl" to "PL",
            "pt" to "PT",
            "ro" to "RO",
            "ru" to "RU",
            "sv" to "SE",
            "tr" to "TR",
            "zh" to "CN",
            "id" to "ID",
            "th" to "TH",
        )
    }
}

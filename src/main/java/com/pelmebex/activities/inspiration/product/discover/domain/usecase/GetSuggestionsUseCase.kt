/*
 * Turns a search query into the list shown for discover search. An empty query yields stored
 * recent searches, headed by a RecentHeader item when any exist. A query of at least
 * MIN_SUGGESTION_TERM_LENGTH characters yields remote suggestions for a locale built from the
 * user's settings, and shorter queries are rejected. Failures come back as Either.Left, except an
 * exception from reading settings.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.formatAsLocaleDescriptor
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService
import com.pelmebex.activities.inspiration.product.discover.domain.IllegalTermError
import com.pelmebex.activities.inspiration.product.discover.domain.NoCountry
import com.pelmebex.activities.inspiration.product.discover.domain.UnableToLoadRecents
import com.pelmebex.activities.inspiration.product.discover.domain.UnableToLoadSuggestions
import com.pelmebex.activities.inspiration.product.discover.domain.model.RecentHeader
import com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

/**
 * threadingModel is only handed to the base class; the other three dependencies serve
 * performWork's two branches.
 */
class GetSuggestionsUseCase @Inject constructor(
    threadingModel: AppThreadingModel,
    private val discoverRepo: DiscoverRepo,
    private val discoverService: DiscoverService,
    private val settingsRepository: SettingsRepository
) : BaseCoroutineUseCase<GetSuggestionsUseCase.GetSuggestionsParams, GetSuggestionsUseCase.GetSuggestionsResults>(
    threadingModel
) {

    data class GetSuggestionsParams(val query: String)

    /**
     * resultCount counts data items only, so it differs from suggestions.size when a header is
     * prepended.
     */
    data class GetSuggestionsResults(val suggestions: List<SuggestionItem>, val resultCount: Int)

    override suspend fun performWork(params: GetSuggestionsParams): Either<FeatureError, GetSuggestionsResults> {

        /**
         * Branch order matters: the empty check runs first, so "" reads recents, "a" falls through
         * to IllegalTermError and "ab" fetches suggestions; length is raw, so two spaces also
         * pass.
         */
        return when {
            params.query.isEmpty() -> recentResults()
            params.query.length >= MIN_SUGGESTION_TERM_LENGTH -> suggestionsResults(params.query)
            else -> Either.Left(IllegalTermError.asFeatureError())
        }

    }

    private suspend fun recentResults(): Either<FeatureError, GetSuggestionsResults> {
        return try {
            // At most MAX_RECENT_COUNT (5) entries are requested.
            val results = discoverRepo.getRecents(MAX_RECENT_COUNT)
            val returnedSuggestions =
                if (results.isNotEmpty()) {
                    // With three recents the list holds four items while resultCount stays 3; with
                    // none, no header is added, giving an empty list and a count of 0.
                    listOf(RecentHeader) + results
                } else {
                    emptyList<SuggestionItem>()
                }
            Either.Right(
                GetSuggestionsResults(
                    suggestions = returnedSuggestions,
                    resultCount = results.size
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to load recent searches")
            // Any exception from the repository, logged above, becomes UnableToLoadRecents.
            Either.Left(UnableToLoadRecents.asFeatureError())
        }
    }

    private suspend fun suggestionsResults(term: String): Either<FeatureError, GetSuggestionsResults> {

        // Missing settings short-circuit to NoCountry before the try, so only later failures
        // become UnableToLoadSuggestions.
        val currentSettings = settingsRepository.getSettingsBlocking()?: return Either.Left(NoCountry.asFeatureError())
        return try {
            val isoCode = currentSettings.language.isoCode
            // Language "ca" with country "FR" gives "ES"; an unlisted language such as "ja" keeps
            // the configured country code.
            val countryCode = isoToSupportedCountryTable[isoCode] ?: currentSettings.country.isoCode

            val localeDescriptor = formatAsLocaleDescriptor(isoCode, countryCode)
            // MAX_SUGGESTION_COUNT is passed as the limit; the returned list is used as is.
            val results = discoverService.getSuggestions(term, localeDescriptor, MAX_SUGGESTION_COUNT)

            Either.Right(
                GetSuggestionsResults(
                    suggestions = results,
                    resultCount = results.size
                )
            )
        } catch (cause: Exception) {
            // Cancellation is not logged but is still returned as UnableToLoadSuggestions like any
            // other failure.
            if (cause !is CancellationException) Timber.e(cause, "Failed to get suggestions")
            Either.Left(UnableToLoadSuggestions.asFeatureError())
        }
    }

    companion object {
        const val MIN_SUGGESTION_TERM_LENGTH = 2

        private const val MAX_SUGGESTION_COUNT = 5
        private const val MAX_RECENT_COUNT = 5

        // Maps a language ISO code to the country used for the suggestions locale; languages not listed
        // fall back to the configured country.
        private val isoToSupportedCountryTable =
            mapOf(
                "en" to "GB",
                "nl" to "NL",
                "fr" to "FR",
                "de" to "DE",
                "it" to "IT",
                "es" to "ES",
                "pt" to "PT",
                "ca" to "ES",
                "tr" to "TR",
                "ro" to "RO",
                "pl" to "PL",
                "hu" to "HU",
                "el" to "GR",
                "cs" to "CZ",
                "sv" to "SE",
                "no" to "NO",
                "bg" to "BG",
                "zh" to "CN",
                "ar" to "AE",
                "ko" to "KR",
                "id" to "ID",
                "th" to "TH",
                "hr" to "HR",
                "ru" to "RU"
            )
    }
}

package com.pelmebex.activities.client.config.domain.usecase

import com.pelmebex.activities.Mockable
import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.activities.client.config.domain.CountryItemData
import com.pelmebex.activities.client.config.domain.InvalidQueryText
import com.pelmebex.activities.client.config.domain.NoResultsError
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.util.UserInputLocaleProvider
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import java.text.Collator
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Filters a list of countries fetching all the items that matches a certain searching criteria.
 */
@Mockable
class FilterCountriesUseCase @Inject constructor(
    private val configRepo: ConfigRepo,
    private val userInputProvider: UserInputLocaleProvider,
    threadingModel: AppThreadingModel,
) : BaseCoroutineUseCase<FilterCountriesUseCase.Params, FilterCountriesUseCase.Result>(threadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, Result> {
        val result = ArrayList<CountryInfo>()
        val numItems = params.countries.size

        // Get the query text
        val queryText = params.queryText.let { q ->
            // A null or empty query fails as InvalidQueryText. A query of only whitespace fails as
            // NoResultsError instead.
            if (q.isNullOrEmpty()) {
                return Either.Left(InvalidQueryText.asFeatureError())
            }
            if (q.isBlank()) {
                return Either.Left(NoResultsError.asFeatureError())
            }
            q
        }

        // Get currently selected country and language Mango codes
        var selectedCountryLang = configRepo.run {
            // Null when no country is selected, so then no entry is skipped.
            selectedCountry?.let { country ->
                country.mangoCode to country.selectedLanguage.code
            }
        }

        // Get a collator with the configuration of the user input
        val collator = userInputProvider.currentInputCollator

        for (i in 0 until numItems) {
            // Check for coroutine cancellation
            if (!coroutineContext.isActive) {
                // Cancellation stops the loop early. Matches gathered so far are still returned,
                // or NoResultsError if there are none.
                break
            }

            // Entries that are not CountryItemData are skipped without error.
            val currentCountry = (params.countries[i] as? CountryItemData) ?: continue

            // Get current country name
            val currentCountryName = currentCountry.name

            // If the country name doesn't contain the query text then there is no point in continuing
            if (!stringContains(collator, currentCountryName, queryText)) {
                continue
            }

            // The selected country and language is left out only once
            if (null != selectedCountryLang && currentCountry.mangoCode == selectedCountryLang.first && currentCountry.language.code == selectedCountryLang.second) {
                // Clearing the pair means only the first matching entry is excluded; later
                // duplicates are kept.
                selectedCountryLang = null
                continue
            }

            result += currentCountry
        }

        if (result.isEmpty()) {
            Timber.w("There are no countries matching query: %s (normalized: %s)", params.queryText, queryText)
            return Either.Left(NoResultsError.asFeatureError())
        }

        return Either.Right(Result(result))
    }

    /**
     * Returns true if [countryName] matches the [queryText] based on the given [collator].
     */
    private fun stringContains(collator: Collator, countryName: String, queryText: String): Boolean {
        val queryLen = queryText.length
        val countryNameLen = countryName.length

        // Whether two strings match depends on the collator's strength, not on exact characters.
        if (queryLen > countryNameLen) {
            // If the query text has a length greater than the country name then they can't match
            return false
        } else if (queryLen == countryNameLen) {
            // If they have the same length, simple compare them without considering characters positions
            return collator.equals(countryName, queryText)
        }

        // Check each substring until it finds a match with the given collator
        val substrStartLimit = countryNameLen - queryLen
        // Always true here because the query is shorter than the name. For a 5-letter name and a
        // 2-letter query, windows start at 0 to 3, giving four windows.
        if (substrStartLimit > 0) {
            for (i in 0..substrStartLimit) {
                val substr = countryName.substring(i until (i + queryLen))
                if (collator.equals(substr, queryText)) {
                    return true
                }
            }
        }

        return false
    }

    data class Params(val countries: List<CountryInfo>, val queryText: String?)

    data class Result(val results: List<CountryInfo>)
}

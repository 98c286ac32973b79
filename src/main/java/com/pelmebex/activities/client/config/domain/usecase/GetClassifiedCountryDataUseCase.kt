/*
 * Downloads the country list from the config service in the selected country's language, or the
 * device locale language if none is selected, and drops countries whose language code is not in
 * the repository's known set. It then turns the rest into one flat list for display: an optional
 * "current country" section, followed by one letter header per group of sorted countries. It also
 * computes a hint index for preselection. Service errors are mapped to feature errors.
 */
package com.pelmebex.activities.client.config.domain.usecase

import com.pelmebex.activities.Mockable
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.data.remote.ConfigService
import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.activities.client.config.domain.CountryItemData
import com.pelmebex.activities.client.config.domain.DownloadCountriesError
import com.pelmebex.activities.client.config.domain.HeaderData
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter

import javax.inject.Inject

import kotlin.math.max

import timber.log.Timber

@Mockable
class GetClassifiedCountryDataUseCase @Inject constructor(
    private val configService: ConfigService,
    private val configRepo: ConfigRepo,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<NoParameter, GetClassifiedCountryDataUseCase.Results>(threadingModel) {

    /**
     * Lazy, so the repository is read only on first use by the filter and the set is then reused
     * for this instance's lifetime.
     */
    private val knownLanguages: Set<String> by lazy { configRepo.allKnownMangoLanguageCodes }

    /**
     * countries mixes HeaderData and CountryItemData rows, and currentCountryHintIdx is a position
     * in that same list.
     */
    data class Results(
        val countries: List<CountryInfo>,
        val currentCountryHintIdx: Int
    )

    /**
     * The filter runs before classification, so countries with unknown languages get neither a row
     * nor a letter header.
     */
    override suspend fun performWork(params: NoParameter): Either<FeatureError, Results> {
        return when (
            val result = configService.downloadCountries(
                isoLang = configRepo.selectedCountry?.selectedLanguage?.isoCode
                    ?: defaultLanguage()
            )
        ) {
            is Either.Left -> {
                processServiceError(result.a)
            }
            is Either.Right ->
                Either.Right(
                    classifyCountries(
                        filterUnknownLanguages(result.b)
                    )
                )
        }
    }

    private fun filterUnknownLanguages(input: List<MangoCountry>): List<MangoCountry> {
        return input.filter { country ->
            val known: Boolean = knownLanguages.contains(country.selectedLanguage.code)
            if (!known) Timber.w("Removing unknown language: %s", country.selectedLanguage)
            known
        }
    }

    /**
     * Feature errors pass through unchanged, while every other MangoError becomes the generic
     * download-countries feature error.
     */
    private fun processServiceError(throwable: MangoError): Either<FeatureError, Results> = when (throwable) {
        is FeatureError -> Either.Left(throwable) // Just forward the error
        is WrappedExceptionError -> {
            Timber.e(throwable.originalCause, "Error in service...:")
            Either.Left(DownloadCountriesError.asFeatureError())
        }
        else -> {
            Timber.e("Unknown error %s from service execution", throwable)
            Either.Left(DownloadCountriesError.asFeatureError())
        }
    }

    private fun defaultLanguage(): String = java.util.Locale.getDefault().language
    private fun defaultCountryIso(): String = java.util.Locale.getDefault().country

    /**
     * Returns an empty list when nothing is selected; otherwise it holds exactly a header and the
     * selected country's item.
     */
    private fun generateSelectedCountryItems(): MutableList<CountryInfo> = mutableListOf<CountryInfo>().apply {
        configRepo.selectedCountry?.let {
            add(HeaderData(Simple.ResourceString(R.string.country_currentCountry)))
            add(it.toCountryItemData())
        }
    }

    private fun classifyCountries(countryItems: List<MangoCountry>): Results {

        val result = generateSelectedCountryItems()

        // True only when the current-country header and item were added, which is what forces a
        // hint of 0 below.
        val currentCountryAlreadySet = result.isNotEmpty()

        // groupBy keeps keys in first-seen order, so the sorted input yields alphabetical
        // sections; each name must be non-empty for first() to work.
        countryItems.sortedWith(DEFAULT_COUNTRY_SORTING)
            .groupBy { it.name.first().uppercaseChar() }
            .forEach { (firstLetter, countriesForSection) ->

                // Add a HeaderData item for every group of countries with the same first char
                result.add(HeaderData(label = Simple.ConstantText(firstLetter.toString())))

                // Add adapted items
                result.addAll(countriesForSection.map { it.toCountryItemData() })
            }

        // Now compute the hint index of the item to preselect:
        // * If a country is already selected, the hint is ZERO (its header item).
        // * Otherwise, loop over 'result' and look for CountryItemData entries whose ISO country
        //   matches the default one. The first such match is taken, and a later match whose
        //   language also equals the default language (ignoring case) replaces it.
        //   Without any match the hint falls back to ZERO.

        val computedInitialSelectedItemIdx: Int =
            if (currentCountryAlreadySet)
                0 // Recall that this '0' is just a reference to the HEADER ITEM for current country
            else {

                val defaultCountryIso = defaultCountryIso()
                val defaultLanguageIso = defaultLanguage()

                // The accumulator holds the index of the row being visited and the chosen match,
                // with -1 meaning none. Header rows only advance the index. For example, with rows
                // [Header E, ES/es, ES/ca], default country ES and default language ca, index 1 is
                // taken as the first match and index 2 then replaces it, giving 2.
                result.fold(Pair(0, -1)) { (off, firstMatchAt), countryInfo ->
                    if (countryInfo !is CountryItemData) Pair(off + 1, firstMatchAt)
                    else {
                        val newMatchesFound: Int = if (countryInfo.countryIsoCode != defaultCountryIso) 0
                        else if (
                            firstMatchAt == -1 ||
                            countryInfo.language.isoCode.equals(defaultLanguageIso, ignoreCase = true)
                        ) 1
                        else 0
                        Pair(off + 1, if (newMatchesFound > 0) off else firstMatchAt)
                    }
                }.second
            }

        // max turns the -1 from a search with no match into 0, the first row.
        return Results(result, max(0, computedInitialSelectedItemIdx))
    }

    companion object {

        /**
         * Countries with the same name but several languages end up adjacent, ordered by language
         * label.
         */
        private val DEFAULT_COUNTRY_SORTING = compareBy<MangoCountry> { it.name }
            .thenBy { it.selectedLanguage.label }

        /**
         * The country's selected language becomes the item's language, so one item stands for one
         * country-language pair.
         */
        internal fun MangoCountry.toCountryItemData() = CountryItemData(
            mangoCode = mangoCode,
            name = name,
            analyticsLabel = analyticsLabel,
            countryFakeIsoCode = mangoFakeIsoCode,
            countryIsoCode = isoCode,
            language = selectedLanguage,
            online = online
        )
    }
}

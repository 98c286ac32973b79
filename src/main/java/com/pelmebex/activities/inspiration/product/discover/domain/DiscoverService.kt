package com.pelmebex.activities.inspiration.product.discover.domain

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.error.MangoError
import java.util.Comparator

/**
 * Results come back as Either, holding a MangoError or a SearchResult. genreFilter and sorting
 * default to null, so callers may omit them.
 */
interface DiscoverService {
	/**
	 * Searches the given [query] in the shop [shopId].
	 */
	suspend fun searchItemsInShop(
		shopId: String,
		query: String,
		genreFilter: String? = null,
		termIsAReference: Boolean,
		sorting: Comparator<in ExtendedGarment>? = null,
		isoLang: String,
		mangoIsoCountry: String,
		countryIso: String
	): Either<MangoError, SearchResult>

	/**
	 * At most [max] search-term suggestions for [term] in the catalog of [localeDescriptor].
	 */
	suspend fun getSuggestions(term: String, localeDescriptor: String, max: Int): List<SuggestionItem>
}

/*
 * Builds the filter panel for a gallery target by downloading its catalog and wrapping the
 * catalog's filters and screen options in a FilterContainer. When the caller passes pre-selected
 * filter strings, each standard filter group gets at most one matching item added to the
 * selection, and price filters are left untouched. Any exception from the download or the matching
 * is logged and returned as the NoFiltersFound feature error on the Left side instead of being
 * thrown.
 */
package com.pelmebex.activities.gallery.domain.usecase

import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.gallery.domain.CatalogResult
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.gallery.domain.NoFiltersFound
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class GetFiltersUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val galleryService: GalleryService
) : BaseCoroutineUseCase<GetFiltersUseCase.Params, GetFiltersUseCase.Results>(appThreadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, Results> {
        return try {

            // Asks for page 1 with a page size of 1, and only the filters and screenOptions of the
            // returned catalog are read here.
            val catalog = galleryService.downloadCatalog(params.targetUUID, DEFAULT_PAGE_NUMBER, pageSize = DEFAULT_PAGE_SIZE)
                .await()

            // An empty pre-selection list skips the matching step entirely.
            val filterContainer = if (params.filters.isNotEmpty())
                setUpFilters(params.filters, catalog)
            else FilterContainer(catalog.filters, catalog.screenOptions)

            Either.Right(Results(filterContainer = filterContainer))
        } catch (exception: Exception) {
            Timber.e(exception, "Error getting filters for target <${params.targetUUID}> and pre-selected filters <${params.filters}>")
            return Either.Left(NoFiltersFound.asFeatureError())
        }
    }

    /**
     * Set up the filters that have already been selected when loading this screen,
     * for example, when coming from seeing the newArrivals list, the arrivals filter is already active.
     */
    private fun setUpFilters(filters: List<String>, catalogResult: CatalogResult): FilterContainer {
        val filterContainer = FilterContainer(catalogResult.filters, catalogResult.screenOptions)
        filterContainer.getAllFilters().forEach { filterInfoBase ->
            when (filterInfoBase) {
                is StandardFilterInfo -> {
                    // Only the first matching item of each group is selected, even when several
                    // items match the pre-selected strings.
                    val apply = getSelectedFilters(filterInfoBase.filterItems, filters).firstOrNull()
                    if (apply != null) {
                        filterContainer.addToSelection(apply)
                    }
                }
                is PriceFilterInfo -> {}
            }
        }
        return filterContainer
    }


    private fun getSelectedFilters(lista: List<FilterItem>, filters: List<String>): List<FilterItem> {
        return lista.filter { item ->
            filters.any {
                // Blank strings never match. A string like "a;b" matches an item whose filterValue
                // equals "a;b" or contains "b". Without a ";" the whole string is the substring
                // that gets checked.
                it.isNotBlank() &&
                        (item.filterValue == it || item.filterValue.contains(it.split(";").last()))
            }
        }
    }

    data class Params(
        val targetUUID: String,
        val filters: List<String> = ArrayList()
    )

    data class Results(val filterContainer: FilterContainer)

    companion object {
        private const val DEFAULT_PAGE_SIZE = 1
        private const val DEFAULT_PAGE_NUMBER = 1
    }
}

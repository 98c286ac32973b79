/*
 * Re-sorts and re-filters an existing SearchResult, returning a Result so any exception thrown
 * while filtering becomes a failure rather than propagating.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.domain.model.FilterData
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import javax.inject.Inject

class ApplyFiltersUseCase @Inject constructor() {

    data class Params(val oldResult: SearchResult,
                      val sort: Comparator<in ExtendedGarment>? = null,
                      val filterData: FilterData? = null)

    operator fun invoke(params: Params): Result<SearchResult> {
        return try {
            // Filter data in the params takes precedence; when it is null the old result's filters
            // are reapplied, so passing only a sort keeps the current filters.
            val searchData = params.filterData ?: params.oldResult.filterData
            val newResult = params.oldResult.filtered(
                params.sort,
                searchData
            )
            Result.success(newResult)
        } catch (thr: Throwable) {
            Result.failure(thr)
        }

    }
}

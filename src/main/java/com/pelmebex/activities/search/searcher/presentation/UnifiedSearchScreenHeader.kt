/*
 * Draws the result header with the brand filter and layout switch, but only when the current
 * search holds a successful result. invoke folds the change status of delayFilters into a dirty
 * mask. That mask decides whether the group can be skipped and part of it is handed on to
 * ResultProductHeader. The filter, brand and layout callbacks pass through untouched.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.searcher.presentation.component.ResultProductHeader
import com.pelmebex.product.domain.model.ProductLayoutMode

private class UnifiedSearchScreenHeader(
    private val searchState: SearchState,
    private val openFilters: () -> Unit,
    private val onBrandChanged: (ShopFilter) -> Unit,
    private val onLayoutChanged: (ProductLayoutMode) -> Unit,
) : (Boolean, Composer, Int) -> Unit {
    override fun invoke(
      delayFilters: Boolean,
      composer: Composer,
      changed: Int,
    ) {
        // Example with changed = 16: the check below asks the composer. An unchanged delayFilters
        // gives dirty = 18, and 18 and 19 = 18, so a skipping composer skips. A changed value
        // gives dirty = 20, and 20 and 19 = 16, so the header is drawn again.
        var dirty = changed
        if ((changed and 6) == 0) {
          dirty = dirty or if (composer.changed(delayFilters)) 4 else 2
        }
        if ((dirty and 19) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(834514519, dirty, -1, "com.pelmebex.activities.search.searcher.presentation.UnifiedSearchScreen.<anonymous>.<anonymous> (UnifiedSearchRoute.kt:173)")
          }
          // success is read once into a local, so the null check and the reads of brand, brands
          // and layout all use the same result. When it is null nothing is emitted inside the
          // group.
          val success = this@UnifiedSearchScreenHeader.searchState.result.success
          if (success != null) {
            // dirty and 14 keeps only the bits the check above set for delayFilters (2 or 4) and
            // drops the rest. For example, dirty = 20 becomes 4.
            ResultProductHeader(delayFilters = delayFilters, brand = success.selectedBrand, brands = success.filterBrands, layout = success.layoutMode, productsCount = null, onOpenFilters = this@UnifiedSearchScreenHeader.openFilters, onBrandChanged = this@UnifiedSearchScreenHeader.onBrandChanged, onLayoutChange = this@UnifiedSearchScreenHeader.onLayoutChanged, composer, dirty and 14, 16)
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
    }
}

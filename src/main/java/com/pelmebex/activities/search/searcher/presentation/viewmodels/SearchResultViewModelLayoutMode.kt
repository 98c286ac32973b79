/*
 * Adds a withLayoutMode shorthand on SearchState that only forwards to changeLayoutMode and
 * returns its result.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.searcher.presentation.SearchState
import com.pelmebex.product.domain.model.ProductLayoutMode

internal fun SearchState.withLayoutMode(layoutMode: ProductLayoutMode) = changeLayoutMode(layoutMode)

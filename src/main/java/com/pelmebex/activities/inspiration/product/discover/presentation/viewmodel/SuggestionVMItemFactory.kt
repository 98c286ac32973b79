/*
 * Maps each SuggestionItem to its row view model, with the base factory calling createInternal.
 * The when has no else branch. Since it is used as a returned expression, it compiles only because
 * its branches cover every SuggestionItem case.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import com.pelmebex.activities.inspiration.product.discover.domain.model.RecentHeader
import com.pelmebex.activities.inspiration.product.discover.domain.model.RecentSearch
import com.pelmebex.activities.inspiration.product.discover.domain.model.Suggestion
import com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.impl.RecentHeaderItemVMImpl
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.impl.SuggestionItemVMImpl
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class SuggestionVMItemFactory @Inject constructor() : BaseItemViewModelFactory<SuggestionItem, SuggestionItemVM>() {
    override fun createInternal(item: SuggestionItem): SuggestionItemVM {
        return when (item) {
            // A recent search has only a query, so the query is passed as both title and query.
            // The third argument is true here and false for suggestions.
            RecentHeader -> RecentHeaderItemVMImpl()
            is RecentSearch -> SuggestionItemVMImpl(item.query, item.query, true)
            is Suggestion -> SuggestionItemVMImpl(item.title, item.query, false)
        }
    }
}

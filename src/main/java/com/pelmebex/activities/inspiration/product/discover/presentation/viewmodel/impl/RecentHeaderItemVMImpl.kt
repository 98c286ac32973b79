/*
 * A suggestion-list row that only stands for the recent-searches header: it uses the header layout
 * and the recents resource string, emits no click events, and ignores doSearch.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.SuggestionClickedEvent
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import io.reactivex.Observable

internal class RecentHeaderItemVMImpl :
    SuggestionItemVM {
    /**
     * Observable.empty completes at once, so subscribers get no clicks from the header.
     */
    override val itemClickedEvent: Observable<out SuggestionClickedEvent> = Observable.empty()
    override fun getItemType(): Int = R.layout.item_suggestion_header
    override val suggestionHeaderText: TextDefinition = Simple.ResourceString(R.string.search_searchRecents)

    override val title: String = ""

    override fun doSearch() {
        // Do nothing
    }
}

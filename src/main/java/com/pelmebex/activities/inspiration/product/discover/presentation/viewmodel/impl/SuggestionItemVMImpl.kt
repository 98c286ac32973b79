/*
 * A clickable suggestion row whose doSearch pushes a SuggestionClickedEvent with its query text
 * and recent flag through the event support delegated to standardEventManager. itemClickedEvent is
 * the stream declared for that event type.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.SuggestionClickedEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import io.reactivex.Observable

internal class SuggestionItemVMImpl(
    override val title: String,
    private val queryText: String,
    private val isRecent: Boolean
) : SuggestionItemVM,
    EventManager by standardEventManager() {
    override val itemClickedEvent: Observable<out SuggestionClickedEvent> by event<SuggestionClickedEvent>()

    override fun getItemType(): Int = R.layout.item_suggestion
    override val suggestionHeaderText: TextDefinition = Simple.ResourceString(R.string.search_searchRecents)

    override fun doSearch() {
        // Each call pushes a new event, so repeated taps give repeated events.
        this.pushEvent(SuggestionClickedEvent(queryText, isRecent))
    }
}

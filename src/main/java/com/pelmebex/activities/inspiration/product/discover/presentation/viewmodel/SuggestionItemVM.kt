/*
 * Contract for a row in the search suggestion list: a title, a header text definition, a search
 * action and a stream of click events.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.domain.events.SuggestionClickedEvent
import com.pelmebex.core.bindingadapter.TextDefinition
import io.reactivex.Observable

interface SuggestionItemVM : TypeMarker {

    val title: String

    val suggestionHeaderText: TextDefinition

    fun doSearch()

    val itemClickedEvent: Observable<out SuggestionClickedEvent>
}

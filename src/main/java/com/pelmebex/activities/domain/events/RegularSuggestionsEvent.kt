/*
 * Suggestions-loaded event carrying the list of suggested queries to show.
 */
package com.pelmebex.activities.domain.events

import com.pelmebex.activities.inspiration.product.discover.domain.model.Query

class RegularSuggestionsEvent(val items: List<Query>) : SuggestionsLoadedEvent()

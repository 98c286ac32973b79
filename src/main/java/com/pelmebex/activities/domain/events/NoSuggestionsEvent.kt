/*
 * Suggestions-loaded event signalling that the search produced no suggestions at all.
 */
package com.pelmebex.activities.domain.events

object NoSuggestionsEvent : SuggestionsLoadedEvent()

/*
 * Sealed base for suggestion load results, so when-expressions can match its subclasses
 * exhaustively.
 */
package com.pelmebex.activities.domain.events

sealed class SuggestionsLoadedEvent

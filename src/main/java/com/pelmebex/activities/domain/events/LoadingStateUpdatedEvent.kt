/*
 * Event value carrying a single loading flag as a Boolean.
 */
package com.pelmebex.activities.domain.events

data class LoadingStateUpdatedEvent(val loading: Boolean)

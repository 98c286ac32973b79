/*
 * Event carrying a loaded likes count, which may be null.
 */
package com.pelmebex.activities.client.loyalty.presentation.event

data class LikesLoadedEvent(val likes: Int?)

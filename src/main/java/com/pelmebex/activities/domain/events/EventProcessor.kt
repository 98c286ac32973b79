/*
 * Receives posted events of one type and can be disposed.
 */
package com.pelmebex.activities.domain.events

interface EventProcessor<T> {
    fun postEvent(event: T)
    fun dispose()
}

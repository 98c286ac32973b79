/*
 * Source of events for a delegate, which exposes, feeds and completes one stream.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable

internal interface ObservablePublisher<T> {
    fun observable(): Observable<out T>
    fun push(event: T)
    fun shutdown()
}

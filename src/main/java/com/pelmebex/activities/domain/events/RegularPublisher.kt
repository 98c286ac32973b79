/*
 * Publisher backed by a PublishSubject: subscribers receive only events pushed after they
 * subscribe, and shutdown completes the stream.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class RegularPublisher<T : Any> : ObservablePublisher<T> {
    private val subject = PublishSubject.create<T>()
    override fun observable(): Observable<out T> {
        return subject.serialize()
    }

    override fun push(event: T) {
        subject.onNext(event)
    }

    override fun shutdown() {
        subject.onComplete()
    }
}

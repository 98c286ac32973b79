/*
 * Publisher backed by a BehaviorSubject: each new subscriber first receives the latest pushed
 * event and then later ones, and shutdown completes the stream.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class BehaviourPublisher<T : Any> : ObservablePublisher<T> {

    private val subject = BehaviorSubject.create<T>()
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

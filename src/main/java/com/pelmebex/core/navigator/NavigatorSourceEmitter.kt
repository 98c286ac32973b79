/*
 * Publishes destinations through a PublishSubject, handing subscribers a serialized view.
 */
package com.pelmebex.core.navigator

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class NavigatorSourceEmitter : INavigatorSourceProvider {
    /**
     * PublishSubject keeps no history, so destinations emitted before a navigator subscribes are
     * lost.
     */
    private val processor = PublishSubject.create<TargetDestination>()

    override fun emit(destination: TargetDestination) = processor.onNext(destination)

    override fun getDestinations(): Observable<TargetDestination> = processor.toSerialized()
}

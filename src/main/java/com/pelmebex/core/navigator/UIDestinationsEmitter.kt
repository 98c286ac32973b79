package com.pelmebex.core.navigator

import com.pelmebex.core.AppThreadingModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * For emitting destinations from background threads, putting them to MAIN thread,
 * so that UI can observe events.
 *
 * For more specific handling of destinations, implement your own [INavigatorSourceProvider].
 */
class UIDestinationsEmitter @Inject constructor(
    appThreadingModel: AppThreadingModel
) : INavigatorSourceProvider {
    private val uiScheduler: Scheduler = appThreadingModel.uiScheduler
    /**
     * PublishSubject, so destinations emitted while nobody subscribes are lost.
     */
    private val subject = PublishSubject.create<TargetDestination>()

    override fun getDestinations(): Observable<@JvmSuppressWildcards TargetDestination> =
        subject.toSerialized().observeOn(uiScheduler)

    override fun emit(destination: TargetDestination) {
        synchronized(subject) { subject.onNext(destination) }
    }
}

package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.AppThreadingModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * This will be the component that will emit the destinations where the [MangoNavigator]'s operations came from
 * @param appThreadingModel Used to obtain the UI scheduler used in the [getDestinations] method of this class
 */
class UIDestinationsEmitter @Inject constructor(appThreadingModel: AppThreadingModel) : INavigatorSourceProvider {
    private val uiScheduler: Scheduler
    /**
     * A PublishSubject replays nothing: only subscribers present at emit time receive a
     * destination.
     */
    private val subject: PublishSubject<TargetDestination>

    init {
        uiScheduler = appThreadingModel.uiScheduler
        subject = PublishSubject.create()
    }

    /**
     * @return The observable with the destinations, observed on the UI scheduler
     */
    override val destinations: Observable<TargetDestination> get() {
        // Each call builds a new chain; listeners receive destinations on the UI scheduler, not
        // the emitting thread.
        return subject.toSerialized().observeOn(uiScheduler)
    }

    /**
     * @param destination The destination to emit to all available listeners
     */
    override fun emit(destination: TargetDestination) {
        // With no subscriber, the destination is dropped.
        synchronized(subject) { subject.onNext(destination) }
    }
}

/*
 * Event manager that collects subscriptions in one composite; on dispose it releases them and
 * shuts down every registered processor.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class DisposableEventManagerImpl : BaseEventManager(), DisposableEventManager {

    private val disposable = CompositeDisposable()

    init {
        // The processor map is read only when this action runs, so processors registered after
        // construction are shut down as well.
        disposable.add(Disposables.fromAction {
            onEachProcessor {
                it.dispose()
            }
        })
    }

    override fun addDisposable(d: Disposable) {
        disposable.add(d)
    }

    override fun removeDisposable(d: Disposable) {
        disposable.remove(d)
    }

    override fun dispose() {
        disposable.dispose()
    }
}

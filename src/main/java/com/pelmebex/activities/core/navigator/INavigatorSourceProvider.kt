/*
 * Exposes destinations as an Observable stream and lets a navigator follow that stream.
 */
package com.pelmebex.activities.core.navigator

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface INavigatorSourceProvider {

    val destinations: Observable<TargetDestination>

    fun emit(destination: TargetDestination)
}


/**
 * Each emitted destination is passed to navigateTo on the emitting thread, until the caller
 * disposes the returned subscription.
 */
fun INavigatorSourceProvider.setNavigator(navigator: MangoNavigator): Disposable {
    return destinations
        .subscribe {
            navigator.navigateTo(it)
        }
}

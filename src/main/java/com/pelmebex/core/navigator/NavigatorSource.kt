/*
 * Base navigator source that delegates attaching a navigator and emitting destinations to a
 * provider.
 */
package com.pelmebex.core.navigator

import io.reactivex.disposables.Disposable

abstract class NavigatorSource(
    private val emitter: INavigatorSourceProvider = NavigatorSourceEmitter()
) : INavigatorSource {

    override fun setNavigator(navigator: MangoNavigator): Disposable =
        emitter.setNavigator(navigator)

    protected fun emitDestination(dest: TargetDestination) = emitter.emit(dest)
}

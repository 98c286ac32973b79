/*
 * Subclasses send side effects through the dispatcher into one shared flow, and collectors read
 * that flow through effects.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

abstract class SideEffects {
    /**
     * There is no replay and one buffer slot, so late collectors miss earlier effects and a slow
     * collector loses the oldest pending one.
     */
    private val _effects = MutableSharedFlow<SideEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val effects: SharedFlow<SideEffect>
        get() = _effects.asSharedFlow()
    protected val effectDispatcher = SimpleEffectDispatcher {
        if (!_effects.tryEmit(it)) {
            Timber.i("Failed to emit side effect, nobody listening?")
        }
    }
}

/*
 * Single-method sink; the SideEffectsKt helpers build each effect and pass it here.
 */
package com.pelmebex.core.navigator

fun interface SimpleEffectDispatcher {
    fun dispatchEffect(sideEffect: SideEffect)
}

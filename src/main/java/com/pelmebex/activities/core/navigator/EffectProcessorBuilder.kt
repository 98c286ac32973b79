/*
 * Declares how callers register suspending handlers for custom side effects and toolbar
 * navigation.
 */
package com.pelmebex.activities.core.navigator

interface EffectProcessorBuilder<CustomSideEffectType> {

    fun onCustomSideEffect(handler: suspend (effect: CustomSideEffectType) -> Unit)
    fun onToolbarNavigation(handler: suspend () -> Unit)
}

package com.pelmebex.core.navigator

/**
 * Builder for defining custom side-effects.
 */
interface EffectProcessorBuilder<CustomSideEffectType> {
    /**
     * Register custom side-effect.
     */
    fun onCustomSideEffect(handler: suspend (CustomSideEffectType) -> Unit)

    /**
     * By default, no-op
     * */
    fun onToolbarNavigation(handler: suspend () -> Unit)
}

/*
 * Stores the handlers registered through EffectProcessorBuilder; each starts as a no-op lambda, so
 * callers that register nothing can still invoke it.
 */
package com.pelmebex.activities.core.navigator

internal class Defaults<CustomEffectType> : EffectProcessorBuilder<CustomEffectType> {
    var customHandler: suspend (CustomEffectType) -> Unit = { }
    var customToolbarNavigation: suspend () -> Unit = { }

    override fun onCustomSideEffect(handler: suspend (CustomEffectType) -> Unit) {
        customHandler = handler
    }

    override fun onToolbarNavigation(handler: suspend () -> Unit) {
       customToolbarNavigation = handler
    }
}

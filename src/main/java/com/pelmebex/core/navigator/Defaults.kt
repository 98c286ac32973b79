/*
 * Stores the handlers registered through the builder for later use in effect processing.
 */
package com.pelmebex.core.navigator

internal class Defaults<CustomEffectType> :
        EffectProcessorBuilder<CustomEffectType> {
    /**
     * Empty-lambda defaults make unregistered effects no-ops; registering again replaces the
     * handler.
     */
    var customHandler: (suspend (CustomEffectType) -> Unit) = {}

    var customToolbarNavigation: (suspend () -> Unit) = {}

    override fun onCustomSideEffect(handler: suspend (CustomEffectType) -> Unit) {
        customHandler = handler
    }

    override fun onToolbarNavigation(handler: suspend () -> Unit) {
        customToolbarNavigation = handler
    }
}

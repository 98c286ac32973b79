/*
 * Wraps either a regular side effect or the toolbar navigation signal.
 */
package com.pelmebex.core.navigator

internal sealed class InternalEffectCarrier {
    class RegularEffect(val sideEffect: SideEffect) : InternalEffectCarrier()
    object ToolbarNavigationEffect : InternalEffectCarrier()
}

/*
 * Wraps either a regular side effect or a toolbar navigation signal.
 */
package com.pelmebex.activities.core.navigator

internal sealed class InternalEffectCarrier {

    class RegularEffect(val sideEffect: SideEffect) : InternalEffectCarrier()

    object ToolbarNavigationEffect : InternalEffectCarrier()
}

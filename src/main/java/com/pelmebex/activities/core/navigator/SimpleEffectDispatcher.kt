/*
 * Accepts a single SideEffect per call through dispatchEffect.
 */
package com.pelmebex.activities.core.navigator

interface SimpleEffectDispatcher {
    fun dispatchEffect( sideEffect: SideEffect)
}

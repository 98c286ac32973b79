/*
 * Navigation effect that sends the navigator to a fixed destination without awaiting a result.
 */
package com.pelmebex.core.navigator

internal class UnAwaitedNavigationSideEffect(private val dest: TargetDestination) : NavigationEffect() {
    override fun doNavigate(navigator: MangoNavigator) {
        navigator.navigateTo(dest)
    }
}

/*
 * Holds one destination, fixed at construction, and when run as a navigation effect passes it to
 * the navigator's navigateTo.
 */
package com.pelmebex.activities.core.navigator

internal class UnAwaitedNavigationSideEffect : NavigationEffect {

    private val dest: TargetDestination

    constructor(dest: TargetDestination) {
        this.dest = dest
    }

    //region Nav Effect
    override fun doNavigate(navigator: MangoNavigator) {
        navigator.navigateTo(dest)
    }
    //endregion
}

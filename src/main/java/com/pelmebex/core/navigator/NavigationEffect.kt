package com.pelmebex.core.navigator

/**
 * Side effect that performs a navigation through the given navigator.
 */
abstract class NavigationEffect : SideEffect() {

    /**
     * The navigator is passed in when the effect runs, so the effect holds no navigator of its
     * own.
     */
    abstract fun doNavigate(navigator: MangoNavigator)
}

/*
 * Base for side effects that carry out a navigation through a MangoNavigator.
 */
package com.pelmebex.activities.core.navigator

abstract class NavigationEffect : SideEffect() {

    abstract fun doNavigate(navigator: MangoNavigator)

}

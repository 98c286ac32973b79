/*
 * One request kind per subclass, consumed by the Compose helpers. None overrides equals, so every
 * instance is a new StateFlow value even when its fields repeat.
 */
package com.pelmebex.navigator

import androidx.navigation.NavOptionsBuilder
import kotlin.reflect.KClass

sealed class NavigationAction {
    class Push<T : Any>(
        val data: T,
        val builder: NavOptionsBuilder.() -> Unit,
    ) : NavigationAction()

    class Pop<T : Any>(
        val route: T?,
        val inclusive: Boolean
    ) : NavigationAction()

    class Activity<A : android.app.Activity>(
        val activity: KClass<A>,
        val setup: android.content.Intent.() -> Unit,
    ) : NavigationAction()

    class Intent(
        val intent: android.content.Intent
    ) : NavigationAction()
}

/*
 * Records navigation requests as a single pending action in a StateFlow that Compose code collects
 * and performs. Each request method replaces the pending value, so a request not yet handled is
 * overwritten by the next one. The consumer must call clearAction after handling each action.
 */
package com.pelmebex.navigator

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavOptionsBuilder
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FlowNavigator @Inject constructor() : Navigator {

    private val _actions = MutableStateFlow<NavigationAction?>(null)

    val actions: StateFlow<NavigationAction?> = _actions.asStateFlow()

    /**
     * Written by the Compose consumer after each handled action, not by this class.
     */
    override var canNavigateUp = false

    override fun <T : Any> navigate(route: T, builder: NavOptionsBuilder.() -> Unit) {
        _actions.update { NavigationAction.Push(data = route, builder = builder) }
    }

    override fun <A : Activity> activity(clazz: KClass<A>, setup: Intent.() -> Unit) {
        _actions.update { NavigationAction.Activity(activity = clazz, setup = setup) }
    }

    override fun intent(intent: Intent) {
        _actions.update { NavigationAction.Intent(intent = intent) }
    }

    override fun <T : Any> pop(route: T?, inclusive: Boolean) {
        _actions.update { NavigationAction.Pop(route = route, inclusive = inclusive) }
    }

    fun clearAction() {
        _actions.update { null }
    }
}

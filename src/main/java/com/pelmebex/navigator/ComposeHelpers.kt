/*
 * Turns the actions a FlowNavigator publishes into real navigation inside Compose. A screen
 * collects the action flow and performs the pending action in a LaunchedEffect, using a
 * NavHostController, the current Context or its hosting activity. It then clears the action so the
 * flow returns to null. The navigator reaches screens through LocalNavigator, which must be
 * provided above every reader.
 */
package com.pelmebex.navigator

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * Static local with no usable default, so reading it with no provider above throws
 * IllegalStateException.
 */
val LocalNavigator = staticCompositionLocalOf<Navigator> {
    throw IllegalStateException("Navigator not provided")
}

/**
 * [LocalNavigator] under the name some screens use.
 */
@get:JvmName("localNavigatorAlias")
val localNavigator: ProvidableCompositionLocal<Navigator>
    get() = LocalNavigator

/**
 * Handles only Intent, Activity and Pop actions. A Push is cleared without being performed, and
 * every Pop finishes the hosting activity whatever its route.
 */
@Deprecated(message = "Use only until single activity for Intent navigation on standalone Activities")
@Composable
fun Navigator.withIntentNavigation(): Navigator =
    when (this) {
        is FlowNavigator -> this.also { navigator ->
            val action by navigator.actions.collectAsStateWithLifecycle()
            val context = LocalContext.current
            // Null when no AppCompatActivity sits in the context chain; a Pop then does nothing
            // but is still cleared.
            val activity = context.getActivity()

            LaunchedEffect(key1 = action,) {
                when (val action = action) {
                    is NavigationAction.Intent -> {
                        context.startActivity(action.intent)
                    }
                    is NavigationAction.Activity<*> -> {
                        context.startActivity(action.activity, action.setup)
                    }
                    is NavigationAction.Pop<*> -> {
                        activity?.finish()
                    }

                    else -> {}
                }
                // Cleared only when non-null, because clearing writes null and reruns this effect
                // once more.
                if (action != null) navigator.clearAction()
            }
        }
    }

/**
 * [getNavController] as a property.
 */
@get:JvmName("navControllerOf")
val Navigator.navController: NavHostController
    @Composable get() = getNavController()

@Composable
fun Navigator.getNavController(): NavHostController =
    when (this) {
        is FlowNavigator -> flowNavController(this)
    }

@Composable
private fun flowNavController(navigator: FlowNavigator): NavHostController {
    val navController = rememberNavController()
    val action by navigator.actions.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val activity = context.getActivity()

    // Keyed on the action object, so the effect runs again for every new value the flow emits,
    // including the null that clearAction writes.
    LaunchedEffect(key1 = action,) {
        when (val action = action) {
            is NavigationAction.Intent -> {
                context.startActivity(action.intent)
            }
            is NavigationAction.Activity<*> -> {
                context.startActivity(action.activity, action.setup)
            }

            is NavigationAction.Push<*> -> {
                navController.navigate(
                    route = action.data,
                    builder = action.builder,
                )
            }

            is NavigationAction.Pop<*> -> {
                if (action.route != null) {
                    navController.popBackStack(
                        route = action.route,
                        inclusive = action.inclusive
                    )
                } else {
                    // With no route, goes up one entry while one lies below the current
                    // destination. Otherwise it finishes the activity, so backing out of the start
                    // screen closes it.
                    if (navController.getCanNavigateUp()) {
                        navController.navigateUp()
                    } else {
                        activity?.finish()
                    }
                }
            }
            null -> {}
        }
        // Recomputed after every handled action so canNavigateUp follows the real back stack. A
        // null run clears nothing: an action sent since this composition read the flow is still due.
        navigator.canNavigateUp = navController.getCanNavigateUp()
        if (action != null) navigator.clearAction()
    }

    return navController
}

private fun NavHostController.getCanNavigateUp() = this.previousBackStackEntry != null

/**
 * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity appears. A context
 * that is not a wrapper ends the walk with null, and an Activity that is not an AppCompatActivity
 * is passed through to its own base context.
 */
fun Context.getActivity(): AppCompatActivity? {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

@file:JvmName("SideEffectsKt")

package com.pelmebex.core.navigator

import android.content.Intent
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import kotlinx.coroutines.CompletableDeferred

/**
 * Navigates to the destination and suspends until it reports back, ignoring the result.
 */
suspend fun EventManager.awaitLaunchDestinationSideEffect(dest: TargetDestination) {
    awaitNavigationSideEffect(dest) { _, _ -> }
}

/**
 * Suspends until whoever handles the pushed event completes it with intentProcessor's value.
 */
suspend fun <T> EventManager.awaitNavigationSideEffect(
    dest: TargetDestination,
    intentProcessor: (resultCode: Int, intent: Intent?) -> T
): T {
    val result = CompletableDeferred<T>()
    pushEvent(NavSideEffectEventImpl(dest, result, intentProcessor))
    return result.await()
}

/**
 * The builder runs only when the analytic effect is reported, with the tracker it is given.
 */
fun SimpleEffectDispatcher.sendAnalyticEvents(builder: MutableList<MangoEvent<*>>.(tracker: MangoTracker) -> Unit) {
    dispatchEffect(DefaultAnalyticSideEffect { tracker -> buildList { builder(this, tracker) } })
}

/**
 * Navigates without waiting for any result.
 */
fun SimpleEffectDispatcher.sendNavigationSideEffect(dest: TargetDestination) {
    dispatchEffect(UnAwaitedNavigationSideEffect(dest))
}

/**
 * Navigates and suspends until the destination reports back through the effect's navigator.
 */
suspend fun <T> SimpleEffectDispatcher.awaitNavigationSideEffect(
    dest: TargetDestination,
    intentProcessor: (resultCode: Int, intent: Intent?) -> T
): T {
    val result = CompletableDeferred<T>()
    dispatchEffect(NavSideEffectEventImpl(dest, result, intentProcessor))
    return result.await()
}

fun SimpleEffectDispatcher.changeToolbarAppearance(action: ToolbarVM.() -> Unit) {
    dispatchEffect(ActionToolbarSideEffect(action))
}

fun <CustomEffectType : Any> SimpleEffectDispatcher.dispatchCustomEffect(effect: CustomEffectType) {
    dispatchEffect(CustomEffect(effect))
}

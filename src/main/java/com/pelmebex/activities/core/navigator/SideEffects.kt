package com.pelmebex.activities.core.navigator

import android.content.Intent
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.EventsDelegateCreator
import kotlinx.coroutines.CompletableDeferred

fun sideEffects() = EventsDelegateCreator<SideEffect>()

/**
 * Navigates to the destination and suspends until it reports back, ignoring the result.
 */
suspend fun EventManager.awaitLaunchDestinationSideEffect(dest: TargetDestination) {
    awaitNavigationSideEffect(dest) { resultCode, _ -> }
}

/**
 * Suspends until whoever handles the pushed event completes the deferred with intentProcessor's
 * value. If it is never completed, the caller stays suspended.
 */
suspend fun <T> EventManager.awaitNavigationSideEffect(dest: TargetDestination, intentProcessor: (resultCode: Int, intent: Intent?) -> T): T {
    val result = CompletableDeferred<T>()
    pushEvent(NavSideEffectEventImpl(dest, result, intentProcessor))
    return result.await()
}

/**
 * The builder runs only when the analytic effect invokes its lambda. It fills a fresh list for
 * that call using the tracker it is given.
 */
fun SimpleEffectDispatcher.sendAnalyticEvents(builder: MutableList<MangoEvent<*>>.(tracker: MangoTracker) -> Unit) {
    dispatchEffect(DefaultAnalyticSideEffect { tracker ->
        buildList { builder(this, tracker) }
    })
}

/**
 * Method to notify do no expect any result
 */
fun SimpleEffectDispatcher.sendNavigationSideEffect(dest: TargetDestination) {
    dispatchEffect(UnAwaitedNavigationSideEffect(dest))
}

/**
 * Method to await for the result, check the comment about, if you like to be notify when we get the result
 */
suspend fun <T> SimpleEffectDispatcher.awaitNavigationSideEffect(dest: TargetDestination, intentProcessor: (resultCode: Int, intent: Intent?) -> T): T {
    // Same contract as the EventManager variant, but the effect goes through dispatchEffect. The
    // caller stays suspended until the deferred is completed.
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

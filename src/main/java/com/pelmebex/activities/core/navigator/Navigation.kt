@file:JvmName("NavigationKt")

package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import java.util.WeakHashMap

/**
 * Navigators of this (older) navigator tree installed on activities and views. Weak keys, so a
 * finished screen does not stay alive through its navigator.
 */
private val installedNavigators = WeakHashMap<Any, MangoNavigator>()

private fun installedOn(owner: Any): MangoNavigator? = synchronized(installedNavigators) {
    installedNavigators[owner]
}

fun Activity.installNavigation(navigator: MangoNavigator) {
    synchronized(installedNavigators) { installedNavigators[this] = navigator }
}

fun View.installNavigation(navigator: MangoNavigator) {
    synchronized(installedNavigators) { installedNavigators[this] = navigator }
}

/**
 * The navigator installed on the activity.
 */
fun Activity.getNavigator(): MangoNavigator =
    installedOn(this) ?: throw IllegalStateException("No navigator installed on ${javaClass.name}")

/**
 * The navigator of a view is the one installed on it or on its nearest parent; without one, the
 * navigator of the activity the view belongs to.
 */
fun View.getNavigator(): MangoNavigator {
    var current: View? = this
    while (current != null) {
        installedOn(current)?.let { return it }
        current = current.parent as? View
    }
    return context.findActivity()?.getNavigator()
        ?: throw IllegalStateException("No navigator installed for this view")
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

@get:JvmName("navigatorOf")
val Activity.navigator: MangoNavigator
    get() = getNavigator()

@get:JvmName("navigatorOf")
val View.navigator: MangoNavigator
    get() = getNavigator()

/**
 * Navigates to [destination] and calls [onResult] once with the result that comes back under its
 * request code. The callback is removed after that single result.
 */
fun navigateForResult(
    navigator: MangoNavigator,
    destination: TargetDestination,
    onResult: (resultCode: Int, data: Intent?) -> Unit
) {
    val responses = navigator.responsesManager()
    val token = destination.createResultToken()
    responses.addCallback(object : NavigationResponsesCallback {
        override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            if (!token.shouldRespondTo(requestCode)) return false
            responses.removeCallback(this)
            onResult(resultCode, data)
            return true
        }
    })
    navigator.navigateTo(destination)
}

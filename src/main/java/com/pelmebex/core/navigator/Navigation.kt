@file:JvmName("NavigationKt")

package com.pelmebex.core.navigator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.WeakHashMap
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Navigators installed on activities and views. Weak keys, so a finished screen does not stay
 * alive through its navigator.
 */
private val installedNavigators = WeakHashMap<Any, MangoNavigator>()

private fun installedOn(owner: Any): MangoNavigator? = synchronized(installedNavigators) {
    installedNavigators[owner]
}

fun Activity.installNavigation(navigator: MangoNavigator) {
    synchronized(installedNavigators) { installedNavigators[this] = navigator }
}

/**
 * The navigator of a view is the one installed on it or on its nearest parent; without one, the
 * navigator of the activity the view belongs to.
 */
fun View.installNavigation(navigator: MangoNavigator) {
    synchronized(installedNavigators) { installedNavigators[this] = navigator }
}

fun Activity.getOldNavigator(): MangoNavigator =
    installedOn(this) ?: throw IllegalStateException("No navigator installed on ${javaClass.name}")

fun View.getOldNavigator(): MangoNavigator {
    var current: View? = this
    while (current != null) {
        installedOn(current)?.let { return it }
        current = current.parent as? View
    }
    return context.findActivity()?.getOldNavigator()
        ?: throw IllegalStateException("No navigator installed for this view")
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// The same navigator under the names the screens use for it.

val Activity.navigator: MangoNavigator
    get() = getOldNavigator()

val View.navigator: MangoNavigator
    get() = getOldNavigator()

@get:JvmName("oldNavigatorOf")
val Activity.oldNavigator: MangoNavigator
    get() = getOldNavigator()

@get:JvmName("oldNavigatorOf")
val View.oldNavigator: MangoNavigator
    get() = getOldNavigator()

@JvmName("navigatorOf")
fun Activity.getNavigator(): MangoNavigator = getOldNavigator()

@JvmName("navigatorOf")
fun View.getNavigator(): MangoNavigator = getOldNavigator()

@JvmName("navigatorFor")
fun getNavigator(context: Activity): MangoNavigator = context.getOldNavigator()

@JvmName("navigatorFor")
fun getNavigator(view: View): MangoNavigator = view.getOldNavigator()

/**
 * The content view of the activity, where snackbars are anchored by default.
 */
fun Activity.getRootView(): View = findViewById(android.R.id.content) ?: window.decorView

@get:JvmName("rootViewOf")
val Activity.rootView: View
    get() = getRootView()

fun Activity.createIntentLauncher(): IntentLauncher = ActivityLauncher(this)

fun Fragment.createIntentLauncher(): IntentLauncher = FragmentLauncher(this)

/**
 * Navigates to [destination] and calls [onResult] once with the result that comes back under its
 * request code. The callback is removed after that single result.
 */
fun MangoNavigator.navigateForResult(
    destination: TargetDestination,
    onResult: (resultCode: Int, data: Intent?) -> Unit
) {
    registerResultCallback(destination, onResult)
    navigateTo(destination)
}

private fun MangoNavigator.registerResultCallback(
    destination: TargetDestination,
    onResult: (resultCode: Int, data: Intent?) -> Unit
): NavigationResponsesCallback {
    val responses = responsesManager()
    val token = destination.createResultToken()
    val callback = object : NavigationResponsesCallback {
        override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            if (!token.shouldRespondTo(requestCode)) return false
            responses.removeCallback(this)
            onResult(resultCode, data)
            return true
        }
    }
    responses.addCallback(callback)
    return callback
}

/**
 * Navigates and suspends until the destination answers. A destination without a request code
 * answers at once with RESULT_OK and no data.
 */
@JvmName("awaitNavigationResultOn")
suspend fun <T> MangoNavigator.awaitNavigationResult(
    destination: TargetDestination,
    processor: ResponseProcessor<T>
): T {
    if (!destination.requiresResult()) {
        navigateTo(destination)
        return processor(Activity.RESULT_OK, null)
    }
    return suspendCancellableCoroutine { continuation ->
        val callback = registerResultCallback(destination) { resultCode, data ->
            continuation.resume(processor(resultCode, data))
        }
        continuation.invokeOnCancellation { responsesManager().removeCallback(callback) }
        navigateTo(destination)
    }
}

suspend fun <T> awaitNavigationResult(
    navigator: MangoNavigator,
    destination: TargetDestination,
    processor: ResponseProcessor<T>
): T = navigator.awaitNavigationResult(destination, processor)

/**
 * Rx form of [awaitNavigationResult]: navigates on subscription and emits the processed result.
 */
fun <T : Any> rxAwaitNavigationResult(
    navigator: MangoNavigator,
    destination: TargetDestination,
    processor: ResponseProcessor<T>
): Single<T> = Single.create { emitter ->
    if (!destination.requiresResult()) {
        navigator.navigateTo(destination)
        emitter.onSuccess(processor(Activity.RESULT_OK, null))
    } else {
        val callback = navigator.registerResultCallback(destination) { resultCode, data ->
            emitter.onSuccess(processor(resultCode, data))
        }
        emitter.setCancellable { navigator.responsesManager().removeCallback(callback) }
        navigator.navigateTo(destination)
    }
}

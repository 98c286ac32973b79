package com.pelmebex.analytics.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.util.compose.OnLifecycleEvent

const val SCREEN_CLASS_KEY = "screen_class"

val LocalMangoAnalytics = staticCompositionLocalOf<AnalyticsHelper> {
    // Reading this without a provider throws instead of handing back a silent default.
    error("Analytics not provided")
}

/**
 * The same composition local as [LocalMangoAnalytics], under the name part of the screens read it by.
 */
@get:JvmName("getLocalMangoAnalyticsAlias")
val localMangoAnalytics: ProvidableCompositionLocal<AnalyticsHelper> get() = LocalMangoAnalytics

fun AnalyticsHelper.logScreenView(
    screenName: String,
    screenClass: String = screenName,
    contentGroup: String = screenClass,
    block: MutableMap<String, Any?>.() -> Unit = {}
) = logEvent("screen_view") {
    put(SCREEN_CLASS_KEY, screenClass)
    put("screen_name", screenName)
    put("content_group", contentGroup)
    // The block runs after the three standard keys, so a put in it for any of those keys replaces
    // the default value.
    block()
}

@Composable
fun TrackScreenView(
    screenName: String,
    screenClass: String = screenName,
    contentGroup: String = screenClass,
    analytics: AnalyticsHelper = LocalMangoAnalytics.current,
    updateScreen: Any = Unit,
    registerClass: Boolean = true,
    block: MutableMap<String, Any?>.() -> Unit = {}
) {
    // With false, SCREEN_CLASS_KEY comes only from whatever is already on the stack.
    if(registerClass)
        RegisterScreenClass(screenClass)

    OnLifecycleEvent(updateScreen) { _, event ->
        when(event) {
            // A screen_view is logged on every resume, not just the first composition.
            Lifecycle.Event.ON_RESUME -> analytics.logScreenView(screenName, screenClass, contentGroup, block)
            Lifecycle.Event.ON_PAUSE -> analytics.sync()
            else -> Unit
        }
    }
}

/**
 * Registers an analytics screen class, which is used to add [SCREEN_CLASS_KEY] extra data
 * @see [rememberAnalyticsExtraData]
 */
@Composable
fun RegisterScreenClass(screenClass: String) =
    AnalyticsExtraData(SCREEN_CLASS_KEY to screenClass)

/**
 * Pushes [newData] to the analytics extra data stack on start and pops it once on stop or destroy.
 */
@Composable
fun AnalyticsExtraData(
    vararg newData: Pair<String, Any>
) {
    val analytics = LocalMangoAnalytics.current
    val shouldPopStack = remember { mutableStateListOf<Int>() }
    // Recomputed only when a pair in newData changes, so one composition tracks one hash.
    val dataHash = remember(*newData) { newData.hashCode() }

    fun attemptPop() {
        // ON_STOP and onDestroy both call this. Recording dataHash makes the pop run at most once
        // per push.
        if(!shouldPopStack.contains(dataHash)) {
            shouldPopStack += dataHash
            analytics.extraData.popAll(*newData)
        }
    }

    OnLifecycleEvent(
        *newData,
        onDisposeCallback = ::attemptPop
    ) { _, event ->
        when(event) {
            Lifecycle.Event.ON_START -> {
                analytics.extraData.pushAll(*newData)
                shouldPopStack -= dataHash
            }
            Lifecycle.Event.ON_STOP -> {
                attemptPop()
            }
            else -> Unit
        }
    }
}

/**
 * Pushes [data] to the analytics extra data stack on start and pops it once on stop or destroy.
 * @return Returns the provided analytics helper to attach contents to an analytics event.
 */
@Composable
fun rememberAnalyticsExtraData(
    vararg data: Pair<String, Any>
): AnalyticsHelper {
    val analytics = LocalMangoAnalytics.current
    AnalyticsExtraData(*data)
    return analytics
}

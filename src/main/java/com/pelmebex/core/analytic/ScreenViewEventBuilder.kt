/*
 * Builds a screen view EventAnalytics from a Bundle. The constructor fills in the event name,
 * screen name and screen class, customParam adds more string entries, and create wraps the bundle.
 */
package com.pelmebex.core.analytic

import android.os.Bundle

class ScreenViewEventBuilder(screenName: String, screenClass: String? = null) {

    private val bundle = Bundle()

    init {
        bundle.putString("event", "screen_view")
        screenName(screenName)
        // Without a class, the screen name fills both fields; for example,
        // ScreenViewEventBuilder("home") stores "home" twice.
        screenClass(screenClass ?: screenName)
    }

    private fun screenName(screenName: String) {
        bundle.putString("screen_name", screenName)
    }
    private fun screenClass(screenClass: String) {
        bundle.putString("screen_class", screenClass)
    }

    fun customParam(name: String, value: Any): ScreenViewEventBuilder {
        // Any value is stored through toString, so 3 becomes "3". A name already in the bundle,
        // including "screen_name", is replaced.
        bundle.putString(name, value.toString())
        return this
    }

    /**
     * Can be called more than once, and each call wraps the same bundle.
     */
    fun create() : EventAnalytics {
        return EventAnalytics(bundle)
    }
}

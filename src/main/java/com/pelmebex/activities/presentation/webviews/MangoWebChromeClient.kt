/*
 * Handles full-screen content requested by web pages and forwards their JavaScript console output
 * to Timber. onShowCustomView places the page's view over the whole activity decor view. On
 * non-tablets it also saves the current system UI flags and orientation, then forces landscape.
 * onHideCustomView removes the view, restores the saved values and notifies the WebView, so the
 * two calls work as a show/hide pair that shares customView and its callback.
 */
package com.pelmebex.activities.presentation.webviews

import android.app.Activity
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import com.pelmebex.activities.utils.BaseUtils

import java.lang.ref.WeakReference

import timber.log.Timber

class MangoWebChromeClient(val activity: Activity) : WebChromeClient() {

    /**
     * The activity is reached through a weak reference. If it has already been collected, the view
     * changes are skipped, but the WebView callback is still notified on hide.
     */
    private val activityRef = WeakReference(activity)
    private val isTablet = BaseUtils.isTabletEnabled(activity)
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    // Original activity values
    private var originalSystemUiVisibility: Int = 0
    /**
     * Saved and restored only on non-tablets, matching the condition used in both show and hide.
     */
    private var originalOrientation: Int = 0

    override fun onHideCustomView() {
        activityRef.get()?.let { activity ->
            (activity.window.decorView as ViewGroup).removeView(customView)
            customView = null

            if (!isTablet) {
                activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
                activity.requestedOrientation = originalOrientation
            }
        }

        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(view: View?, viewCallback: CustomViewCallback?) {
        // A second show request while a view is already on screen closes the current one, tells
        // the new caller its view is hidden, and shows nothing.
        if (customView != null) {
            onHideCustomView()
            viewCallback?.onCustomViewHidden()
            return
        }

        customView = view
        activityRef.get()?.let { activity ->
            customViewCallback = viewCallback
            (activity.window.decorView as FrameLayout).addView(
                    customView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            if (!isTablet) {
                originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                originalOrientation = activity.requestedOrientation

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // ERROR, TIP and WARNING map to the matching Log priorities. LOG and DEBUG levels both
        // fall to Log.DEBUG.
        val priority =
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> Log.ERROR
                    ConsoleMessage.MessageLevel.TIP -> Log.INFO
                    ConsoleMessage.MessageLevel.WARNING -> Log.WARN
                    else -> Log.DEBUG
                }

        Timber.tag("MNGJS").log(priority, "%s at %s:%s",
                consoleMessage.message(),
                consoleMessage.sourceId(),
                consoleMessage.lineNumber())

        // Returning true marks the message as handled by this client.
        return true
    }
}

package com.pelmebex.activities.presentation.webviews

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.pelmebex.activities.presentation.webviews.bridge.DefaultWebBridge
import timber.log.Timber

/**
 * Default implementation of [DefaultWebBridge.JSExecutor] designed for common use.
 *
 * @param targetWebView the view that executed JS on. Should not be null.
 *
 * @throws [IllegalStateException] if initialised from a thread without a looper.
 */
class DefaultJSExecutor(private val targetWebView: WebView) : DefaultWebBridge.JSExecutor {

    private val handler: Handler

    /**
     * The handler is bound to the constructing thread's looper, so all JS runs on that thread.
     */
    init {
        val looper = Looper.myLooper()
        checkNotNull(looper) { "You need to initialize executor from main looper thread" }
        handler = Handler(looper)
    }

    override fun executeJSCode(code: String) {
        // Execution is deferred. Attachment is checked when the task runs, and code for a detached
        // view is logged and dropped.
        handler.post {
            if (targetWebView.isAttachedToWindow) {
                // The "javascript:" scheme makes loadUrl run the code in the current page instead
                // of navigating.
                targetWebView.loadUrl("javascript: $code")
            } else {
                Timber.i("Required JSCode cannot execute, as Web view is not attached")
            }
        }
    }
}

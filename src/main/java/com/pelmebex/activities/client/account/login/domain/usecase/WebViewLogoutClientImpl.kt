/*
 * Clears web view cache, form data, history and all cookies when the user logs out, switching to
 * the main thread because WebView must be created and used there.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewLogoutClientImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : WebViewLogoutClient {

    override suspend fun performWebViewCleanupOnLogout() = withContext(Dispatchers.Main) {
        cleanupWebData()
    }

    private fun cleanupWebData() {
        // A throwaway WebView built on the application context reaches the app-wide cache, and
        // clearCache(true) also deletes disk files.
        val webView = WebView(appContext)
        webView.run {
            clearCache(true)
            clearFormData()
            clearHistory()
        }
        clearCookies()
    }

    private fun clearCookies() = with(CookieManager.getInstance()) {
        // Removal finishes asynchronously, so the cleared store is flushed to disk in its callback.
        removeAllCookies { flush() }
    }
}

package com.pelmebex.activities.client.account.login.domain.usecase

/**
 * Wipes out web view data (cache and cookies) on logout.
 * The handling itself remains internal ([WebViewLogoutClientImpl]).
 * */
interface WebViewLogoutClient {
    /**
     * A suspend function, so callers can invoke it from any coroutine context.
     */
    suspend fun performWebViewCleanupOnLogout()
}

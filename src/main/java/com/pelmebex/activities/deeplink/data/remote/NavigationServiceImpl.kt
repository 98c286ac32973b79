/*
 * Fetches the menu tree through MenuApi and wraps the awaited response in a Result. Every failure
 * except cancellation becomes Result.failure.
 */
package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.activities.deeplink.domain.NavigationService
import com.pelmebex.activities.search.menu.data.remote.MenuApi
import com.pelmebex.activities.search.menu.data.remote.model.MenuInfoResponse
import com.pelmebex.core.network.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class NavigationServiceImpl @Inject constructor(
    private val menuApi: MenuApi,
) : NavigationService {

    /**
     * On the JVM, the coroutine CancellationException is this java.util.concurrent class, so
     * coroutine cancellation is rethrown rather than wrapped.
     */
    override suspend fun getNavigationTree(
        date: String,
        menuVersion: String,
        countryISO: String, languageISO: String
    ): Result<MenuInfoResponse> = try {
        Result.success(
            menuApi.menu(
                configDate = date,
                menuVersion = menuVersion,
                countryISO = countryISO,
                languageISO = languageISO
            )
                .await()
        )
    } catch (e: CancellationException) {
        // Cancellation must reach the coroutine machinery
        throw e
    } catch (e: Throwable) {
        // Matching Throwable also captures Error subclasses, so callers must check the Result
        // instead of expecting a throw.
        Result.failure(e)
    }
}

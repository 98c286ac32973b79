/*
 * Resolves an incoming link to a navigation target. HTTP redirects are followed first, and the
 * resulting URI goes to ProcessDeepLinkUseCase. The legacy path runs only when that returns null:
 * it reports the link as unsupported when deep links are disabled, and otherwise asks
 * URLTranslatorService. Expected outcomes come back inside a successful Result, and unexpected
 * errors come back as Result.failure.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.deeplink.DeeplinkAnalytics
import com.pelmebex.activities.deeplink.data.remote.HttpRedirectHelper
import com.pelmebex.activities.deeplink.data.remote.URLTranslatorService
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.splash.domain.ResolverOptions
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class GetDeepLinkInfoUseCase @Inject constructor(
    private val urlTranslatorService: URLTranslatorService,
    private val processDeepLinkUseCase: ProcessDeepLinkUseCase,
    private val deeplinkAnalytics: DeeplinkAnalytics,
) {
    /**
     * Expected outcomes. A lookup that finds nothing is a Results case, not a Result failure.
     */
    sealed class Results {
        data class Success(val destination: DeepLinkTarget) : Results()

        data class NoResultsForUrl(val uri: String) : Results()

        data class UnmappableUri(val uri: String) : Results()

        data class UnsupportedUri(val uri: String) : Results()
    }

    suspend operator fun invoke(deeplink: Uri, resolverOptions: ResolverOptions, clearStack: Boolean = true): Result<Results> {
        // Follow HTTP redirects; keep the original link if resolving fails
        val finalDeeplink = runCatching {
            Uri.parse(HttpRedirectHelper.getRedirectedUrl(deeplink.toString()).provideTargetUrl())
        }.getOrDefault(deeplink)

        // A non-null target from ProcessDeepLinkUseCase wins and the legacy flow is skipped.
        // Attribution is recorded with the target's analytics info against the redirected URI, not
        // the original link.
        return processDeepLinkUseCase(finalDeeplink, clearStack = clearStack)?.also {
            Timber.tag(UNIVERSAL_LINK_LOGCAT_TAG).i("🔗 Deeplink Target matched: $it")
            deeplinkAnalytics.setAttribution(finalDeeplink, it.analyticsInfo)
        }?.let {
            Results.Success(it)
        }.let { successDestination ->
            successDestination?.let { destination -> Result.success(destination) }
                ?: legacyDeepLinkFlow(finalDeeplink, resolverOptions)
        }
    }

    companion object {
        /**
         * Flag to determine if the deeplink provided was generated with custom_schemes.
         */
        private val Uri.isCustomScheme: Boolean get() = BuildConfig.LOCAL_SCHEMES.any { scheme == it }
    }

    private suspend fun legacyDeepLinkFlow(uri: Uri, resolverOptions: ResolverOptions): Result<Results>{
        Timber.tag(UNIVERSAL_LINK_LOGCAT_TAG).e("🔗 Target not matched")
        // Times the fallback path. The link attribute is cut to its first 100 characters.
        val legacyTrace = FirebasePerformance.startTrace("legacy_link")
            .apply { putAttribute("link_uri", uri.toString().take(100)) }
        val result =
            if (resolverOptions.disableDeepLinks){
                // With deep links disabled, no lookup is made: attribution is recorded without
                // analytics info and the URI is returned as unsupported.
                deeplinkAnalytics.setAttribution(uri)
                Results.UnsupportedUri(uri.toString()).let(Result.Companion::success)
            } else {
                pagemapperDeeplinkFlow(uri)
            }

        legacyTrace.stop()
        return result
    }

    private suspend fun pagemapperDeeplinkFlow(uri: Uri): Result<Results> {
        return try {
            val destination = urlTranslatorService.getURLInfo(uri.toString())
            // A failed Result from the translator becomes NoResultsForUrl inside a success, so
            // callers see it as an expected outcome. Only exceptions thrown by the call reach the
            // catch blocks below.
            val results: Results = destination.exceptionOrNull()?.let {
                Timber.e(it, "Error from deeplink translation service for uri: $uri")
                Results.NoResultsForUrl(uri.toString())
            } ?: destination.getOrThrow()
                .also { Timber.d("Obtained info: $it") }
                .also { deeplinkAnalytics.setAttribution(uri) }
                .let { Results.Success(it) }
            Result.success(results)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}

package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.activities.deeplink.data.mapper.ToDomain
import com.pelmebex.activities.deeplink.domain.model.CustomTabsTarget
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.SettingsRepository
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject

class URLTranslatorServiceImpl @Inject constructor(
    private val api: URLTranslatorAPI,
    private val settingsRepository: SettingsRepository
) : URLTranslatorService {

    /**
     * Shortcut to the online flag of the stored settings.
     *
     * @return the service online status, false when no settings are available
     */
    private suspend fun isOnline(): Boolean = settingsRepository.getOrNull()?.online ?: false

    override suspend fun getURLInfo(
        url: String
    ): Result<DeepLinkTarget> {

        // If redirection cannot be resolved, the basic provider uses the same url as both target
        // and fallback.
        val urlProvider = try {
            HttpRedirectHelper.getRedirectedUrl(url)
        } catch (e: Throwable) {
            // If something goes wrong here during redirection, better to go ahead no matter what with the requested url
            Timber.e(e, "Failed to resolve redirection, go ahead with original url")
            UrlProvider.basic(url)
        }

        // Without a stored id, the device locale language is sent instead.
        val languageIso = settingsRepository.getIdOrNull()?.languageIso ?: Locale.getDefault().language
        // Cancellation is propagated, any other failure is turned into a failed result
        val remoteCallResult: Result<DeepLinkTarget> = try {
            val response = api.getURLInfo(urlProvider.provideTargetUrl(), languageIso).await()
            Result.success(
                with(ToDomain) {
                    response.convertToTargetDestination(
                        overrideTargetUrl = urlProvider.provideTargetUrl(),
                        online = isOnline()
                    )
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed into a failed result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // A failed remote call never reaches the caller as a failure. It is replaced by a
        // CustomTabsTarget on the fallback url. The result stays failed only if building that
        // target throws. A successful result is returned unchanged.
        return remoteCallResult.exceptionOrNull()
            ?.let { error ->
                kotlin.runCatching<DeepLinkTarget> {
                    Timber.e(error, "Error from remote call to translation service")
                    CustomTabsTarget(urlProvider.provideFallbackUrl())
                }
            }
            ?: remoteCallResult
    }
}

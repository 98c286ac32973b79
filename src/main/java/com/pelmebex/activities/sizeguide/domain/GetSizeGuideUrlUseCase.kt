/*
 * Builds the size guide page URL for the selected country and language, optionally narrowed to a
 * family and a line, and returns it as a Result. invoke demands saved settings, then generateUrl
 * resolves the base path through Environment and appends locale, brand, client, device and login
 * query parameters with OkHttp's HttpUrl builder. Any failure, including missing settings or a
 * malformed base URL, becomes a failed Result, while cancellation is rethrown.
 */
package com.pelmebex.activities.sizeguide.domain

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.buildShopRelativeUri
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ENVIRONMENT_PRO as environmentAsAnalyticDescriptor
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

class GetSizeGuideUrlUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val mangoTracker: MangoTracker,
    private val environment: Environment,
    private val userRepository: UserRepository
) {
    // Failures become a failed Result, but cancellation is still propagated
    suspend operator fun invoke(familyId: String? = null, line: String? = null): Result<String> {
        return try {
            // With no settings, requireNotNull throws IllegalArgumentException carrying this
            // message, and the catch below turns it into Result.failure.
            val settings = requireNotNull(settingsRepository.getOrNull()) {
                "You shouldn't be able to reach this point, if no country is selected"
            }

            Result.success(
                generateUrl(
                    settings = settings,
                    familyId = familyId,
                    line = line
                ).also {
                    Timber.d("Size guide url: %s", it)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @Suppress("NestedBlockDepth")
    private suspend fun generateUrl(
        settings: Settings,
        familyId: String? = null,
        line: String? = null
    ): String {
        val user = userRepository.getSnapshotUser()
        // Root-locale casing keeps the output independent of the device locale: language "EN" and
        // country "es" give languageISO=en and countryISO=ES.
        val languageIso = settings.language.isoCode.lowercase(Locale.ROOT)
        val countryIso = settings.country.isoCode.uppercase(Locale.ROOT)

        // toHttpUrl throws if the built string is not a valid http or https URL, and invoke
        // catches that; addQueryParameter percent-encodes each value.
        return environment.buildShopRelativeUri(SIZE_GUIDE_BASE_PATH).toHttpUrl().newBuilder()
            .addQueryParameter("brand", defaultGlobalBrand().name)
            .addQueryParameter(PARAM_LANGUAGE_ISO, languageIso)
            .addQueryParameter(PARAM_COUNTRY_ISO, countryIso)
            .apply {
                // A null family or line leaves that parameter out entirely instead of sending an
                // empty value.
                if (familyId != null) {
                    addQueryParameter("family", familyId)
                }
                if (line != null) {
                    addQueryParameter("line", line)
                }
            }
            // Default parameters
            .addQueryParameter(PARAM_IS_WEBVIEW, true.toString())
            .addQueryParameter("os", "android")
            .addQueryParameter("clientId", mangoTracker.getAnalyticClientId())
            .addQueryParameter("environment", environmentAsAnalyticDescriptor)
            .addQueryParameter("application", "shop")
            .addQueryParameter(
                "device",
                if (mangoTracker.analyticEnvironment.isTabletEnabled) "tablet" else "mobile"
            )
            .addQueryParameter(
                "logged",
                user.isLogged.toString()
            )
            .apply {
                // externalId is added only when non-empty, so users without one get no such
                // parameter.
                if (user.externalIdOrEmpty.isNotEmpty()) {
                    addQueryParameter("externalId", user.externalIdOrEmpty)
                }
            }
            .build()
            .toString()
    }

    companion object {
        private const val SIZE_GUIDE_BASE_PATH = "st-size-guide/sizeGuide/mango/index-micro.html"
        private const val PARAM_LANGUAGE_ISO = "languageISO"
        private const val PARAM_COUNTRY_ISO = "countryISO"
        private const val PARAM_IS_WEBVIEW = "isWebview"
    }
}

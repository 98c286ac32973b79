/*
 * Resolves the final URL for a UrlField by combining a base string from the repository with
 * country and language from the current Settings, where the runtime type of the field picks the
 * method. Privacy-policy and environment-variable URLs get {0} and {1} placeholders replaced, FAQ
 * URLs become Genesis-relative paths, and any other field goes through the lambda in Params.
 * Everything runs inside one try, so a failing step returns a failed Result.
 */
package com.pelmebex.activities.client.help.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.pelmebex.activities.client.help.domain.FaqUrl
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.help.domain.UrlRemoteVariableByEnvironment
import com.pelmebex.activities.client.help.domain.UrlResolverRepository
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.buildGenesisRelativeUri
import com.pelmebex.activities.domain.buildShopRelativeUri
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetUrlUseCase @Inject constructor(
    private val urlRepo: UrlResolverRepository,
    private val settingsRepository: SettingsRepository,
    @ApplicationContext private val context: Context,
    private val environment: Environment,
) {
    suspend operator fun invoke(params: Params): Result<String> {
        return try {
            val urlField = params.urlField
            val urlBase = urlRepo.getUrlValue(urlField)
            val settings = settingsRepository.get()
            // Branches are tested in order on the runtime type of urlField, and a field matching
            // none of the three named types falls to else.
            val URL = when (urlField) {
                is PrivacyPolicyUrl -> buildUrlWithIso31662Configuration(urlBase, settings, CountryLanguageReplacement.SIMPLE)
                is UrlRemoteVariableByEnvironment -> {
                    // This branch takes settings.code and mangoCode, not the ISO values used for
                    // the privacy policy.
                    val country = settings.code
                    val language = settings.language.mangoCode
                    // This local urlBase shadows the repository value: it is the shop-relative URI
                    // decoded as UTF-8, so percent-encoded braces such as %7B0%7D turn back into
                    // {0} and can be replaced below.
                    val urlBase = URLDecoder.decode(environment.buildShopRelativeUri(urlBase), StandardCharsets.UTF_8.name())
                    buildUrlWithCountryAndLanguage(urlBase, country, language, CountryLanguageReplacement.SIMPLE)
                }
                // A web-view path, placed under the selected country and language as
                // WebViewURLUtils does for its pages.
                is FaqUrl -> environment.buildGenesisRelativeUri(
                    urlBase,
                    settings.id.countryIsoWithRegion.lowercase(),
                    settings.id.languageIso
                )
                else -> buildWithCustomInterpolationLogic(urlBase, settings, params.placeHolderInterpolationLogic)
            }
            Result.success(URL)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun buildUrlWithIso31662Configuration(urlBase: String, settings: Settings, replacement: CountryLanguageReplacement): String {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        val country = settings.countryIso3166_2.lowercase(Locale.ROOT)
        val language = settings.language.isoCode
        return buildUrlWithCountryAndLanguage(urlBase, country, language, replacement)
    }

    private fun buildUrlWithCountryAndLanguage(
        updatedUrl: String,
        country: String,
        language: String,
        sourceType: CountryLanguageReplacement
    ): String {
        // SIMPLE turns shop/{0}/{1} with "es" and "en" into shop/es/en; COMPLEX replaces only {1},
        // giving shop/{0}/es-en.
        val from = when (sourceType) {
            CountryLanguageReplacement.SIMPLE -> {
                Pair(
                    arrayOf("{0}", "{1}"),
                    arrayOf(country, language)
                )
            }

            CountryLanguageReplacement.COMPLEX -> {
                Pair(
                    arrayOf("{1}"),
                    arrayOf("${country}-${language}")
                )
            }
        }

        // Replacement runs on the output of WebViewURLUtils.appendOsAndDeviceParamsIfNecessary,
        // and TextUtils.replace pairs each source with the value at the same index.
        return TextUtils.replace(
            WebViewURLUtils.appendOsAndDeviceParamsIfNecessary(context, updatedUrl),
            from.first,
            from.second
        ).toString()
    }

    private fun buildWithCustomInterpolationLogic(
        updatedUrl: String,
        settings: Settings,
        executeInterpolation: (String, Settings) -> String
    ): String {
        return executeInterpolation(updatedUrl, settings)
    }

    companion object

    /**
     * The default lambda returns the base URL unchanged, and only fields that reach the else
     * branch use it.
     */
    data class Params(
        val urlField: UrlField,
        val placeHolderInterpolationLogic: (String, Settings) -> String = noInterpolationLogic()
    )

    private enum class CountryLanguageReplacement {
        SIMPLE, COMPLEX
    }
}

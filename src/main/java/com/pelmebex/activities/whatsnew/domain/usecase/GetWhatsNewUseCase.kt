/*
 * Fetches every news item from WhatsNewService and keeps only those whose androidVersion equals
 * the caller's versionCode, and only if that code differs from the version WhatsNewRepo returns.
 * An empty match returns NonexistingWhatsNew. Otherwise, each kept item's content has its "{1}"
 * placeholder replaced with a language code chosen from ConfigRepo's country ISO. Any throwable
 * from the service, the repo or the config lookup, including a missing country, is logged and
 * mapped to FailedRequest.
 */
package com.pelmebex.activities.whatsnew.domain.usecase

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo
import com.pelmebex.activities.whatsnew.domain.WhatsNewService
import com.pelmebex.activities.whatsnew.domain.model.NewsDomain
import com.pelmebex.activities.client.config.domain.model.getCountryISOs
import javax.inject.Inject
import timber.log.Timber

class GetWhatsNewUseCase @Inject constructor(
    private val whatsNewService: WhatsNewService,
    private val whatsNewRepo: WhatsNewRepo,
    private val configRepo: ConfigRepo,
    appThreadingModel: AppThreadingModel
) : BaseCoroutineUseCase<GetWhatsNewUseCase.Params, GetWhatsNewUseCase.Result>(appThreadingModel) {

    data class Params(val versionCode: Int)
    data class Result(val news: List<NewsDomain>)

    sealed class GetWhatsNewError {
        object FailedRequest : GetWhatsNewError()
        object NonexistingWhatsNew : GetWhatsNewError()
    }

    override suspend fun performWork(params: Params): Either<FeatureError, Result> {
        return try {
            val news: List<NewsDomain> = whatsNewService.getNews()

            val localLastShownVersion: Int = params.versionCode
            val lastViewedVersionMango: Int = whatsNewRepo.getLastWhatsNewVersion()

            // Example: with versionCode 42 and a stored 41, items with androidVersion 42 are kept;
            // with a stored 42, nothing is kept, so news for an already recorded version is not
            // returned again.
            val whatsNew: List<NewsDomain> = news.filter {
                (it.androidVersion == localLastShownVersion && localLastShownVersion != lastViewedVersionMango)
            }

            if (whatsNew.isEmpty()) return left(GetWhatsNewError.NonexistingWhatsNew.asFeatureError())

            // This changes the content objects of the items the service returned, not copies of
            // them.
            whatsNew.forEach { item ->
                item.content.value = buildContentWithLanguage(item.content.value)
            }
            right(Result(whatsNew))
        } catch (error: Throwable) {
            Timber.e(error, "Error getting News ")
            left(GetWhatsNewError.FailedRequest.asFeatureError())
        }
    }

    // Replaces the "{1}" placeholder with the country's ISO value if supported, otherwise "en"
    private fun buildContentWithLanguage(content: String): String {
        val supportedLanguages = listOf("es", "en")
        // A null result throws IllegalStateException, which the catch in performWork turns into
        // FailedRequest.
        val (_, countryISO) = configRepo.getCountryISOs()
            ?: error("Selected country is required to build content with language")
        // Example: an ISO of "es" stays "es", while "fr" falls back to "en".
        val selectedLanguage = if (supportedLanguages.contains(countryISO)) countryISO else "en"
        return content.replace("{1}", selectedLanguage)
    }
}

/*
 * Builds a shareable shop link for a discover post from the saved country's code. A usable content
 * id is preferred over an article url, and an empty string comes back when neither is usable.
 */
package com.pelmebex.activities.discover.domain.usecase

import com.pelmebex.activities.domain.Environment
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class BuildSharedPostURLUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val environmentBase: Environment,
) {

    suspend operator fun invoke(
        contentId: String?,
        url: String?,
        type: String?,
    ): String {
        // The lowercased ISO code becomes the first path segment, e.g. ES gives
        // es/discoverbymango.
        val countryCode = settingsRepository.get().country.isoCode.lowercase()

        // A literal "null" id or url counts as missing
        return when {
            !contentId.isNullOrBlank() && contentId != "null" -> buildNativeFeatureURL(countryCode, contentId, type)
            // Ampersands become %26 so the article url stays a single query value and does not
            // split into extra parameters.
            !url.isNullOrBlank() && url != "null" -> buildArticleURL(countryCode, url.replace(AMPERSAND, ESCAPED_AMPERSAND), type)
            else -> EMPTY_VALUE
        }
    }

    private fun buildArticleURL(
        countryCode: String,
        url: String,
        type: String?,
    ): String {
        // A null type is written into the query as the text null.
        return environmentBase.shopBaseUrl + "$countryCode/discoverbymango?type=$type&url=$url" + UTM_URL
    }

    private fun buildNativeFeatureURL(
        countryCode: String,
        postId: String?,
        type: String?,
    ): String {
        return environmentBase.shopBaseUrl + "$countryCode/discoverbymango?id=$postId&type=$type" + UTM_URL
    }

    companion object {

        private const val UTM_URL = "&utm_medium=app-Android&utm_source=discover-share"
    }
}

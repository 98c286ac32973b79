/*
 * Appends a fixed set of query parameters to a URL: platform markers, the analytics client id, the
 * user's ids, and language, country and locale from the settings repository, with Spanish defaults
 * when no settings exist.
 */
package com.pelmebex.activities.client.chatbot.navigation

import android.content.Context
import android.net.Uri

import com.pelmebex.core.analytic.impl.GATrackerProvider
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.ui.getLocale

suspend fun addParams(
    url: String,
    context: Context,
    settingsRepository: SettingsRepository,
    userData: User
): String {
    val gaClientId = GATrackerProvider.getClientId(context)
    // When getOrNull returns null the triple falls back to "es", "ES" and "es_ES"; the
    // destructuring takes the values in that order.
    val (languageCode, countryCode, locale) = settingsRepository.getOrNull()?.run {
        Triple(language.isoCode, country.mangoCode, id.getLocale().toString())
    } ?: Triple("es", "ES", "es_ES")

    val customerId = userData.customerIdOrEmpty
    val externalId = userData.externalIdOrEmpty

    // appendQueryParameter encodes each value and adds to any query the URL already has; a
    // parameter already present with the same name is not replaced, so it would appear twice.
    val uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
    uriBuilder.appendQueryParameter("platform", "mobile")
    uriBuilder.appendQueryParameter("os", "android")
    uriBuilder.appendQueryParameter("device", "smartphone")
    uriBuilder.appendQueryParameter("locale", locale)
    uriBuilder.appendQueryParameter("gaClientId", gaClientId)
    uriBuilder.appendQueryParameter("userId", customerId)
    uriBuilder.appendQueryParameter("languageCode", languageCode)
    uriBuilder.appendQueryParameter("countryCode", countryCode)
    uriBuilder.appendQueryParameter("source", "app")
    uriBuilder.appendQueryParameter("externalId", externalId)
    return uriBuilder.toString()
}

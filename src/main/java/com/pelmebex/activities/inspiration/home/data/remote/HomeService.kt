/*
 * Fetches the raw fashion home through HomeAPI for the country and language in the saved settings.
 * If no country is saved, it throws before any request is made. A configured future date adds a
 * test flag and that date, a feature switch adds a filter flag, and skipCache adds a no-cache
 * header. The call is awaited with linear-backoff retries, and the unparsed response goes back to
 * the caller.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import com.google.common.collect.ImmutableMap
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.domain.Environment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.network.awaitResponse
import com.pelmebex.core.network.linearBackoffRetry
import okhttp3.ResponseBody
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

class HomeService @Inject constructor(
    private val homeApi: HomeAPI,
    private val environment: Environment,
    private val settingsRepository: SettingsRepository,
    private val featureSwitch: FeatureSwitch
) {
    suspend fun downloadFashionHomes(skipCache: Boolean = false): Response<ResponseBody> {
        val futureDate = environment.fashionHomeFuture()
        val paramsBuilder = Maps.builder()
        val headersBuilder = ImmutableMap.builder<String, String>()
        val settings = settingsRepository.getSettings()
            ?: throw RuntimeException("Country not selected, couldn't get home")
        val countryCode = settings.code
        // Using Locale.ROOT keeps the uppercasing independent of the device locale, so a Turkish
        // locale cannot turn "i" into a dotted capital I.
        val langCode = settings.language.mangoCode.uppercase(Locale.ROOT)
        // no-cache asks caches on the way to revalidate with the server instead of serving a
        // stored home.
        if (skipCache) headersBuilder.put("Cache-Control", "no-cache")
        // Ask the server for the home as it will be shown at the configured date (Madrid time)
        if (futureDate != null) {
            paramsBuilder.extraParam("test", 1)
            paramsBuilder.extraParam(
                "now",
                DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.US)
                    .format(ZonedDateTime.ofInstant(futureDate, ZoneId.of("Europe/Madrid")))
            )
        }
        if (featureSwitch.isHideGarmentsAccesoriesHome()) {
            paramsBuilder.extraParam("filter", true)
        }
        return homeApi.fetchHomes(countryCode, langCode, paramsBuilder.params(), headersBuilder.build()).awaitResponse(linearBackoffRetry())
    }

}

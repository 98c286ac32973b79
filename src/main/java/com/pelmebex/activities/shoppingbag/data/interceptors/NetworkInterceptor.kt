/*
 * Adds locale, country and app identification headers to each outgoing OkHttp request, using
 * values from the current settings.
 */
package com.pelmebex.activities.shoppingbag.data.interceptors

import com.pelmebex.settings.domain.SettingsRepository
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible of adding common headers to all requests.
 */
class NetworkInterceptor(
  private val settingsRepository: SettingsRepository
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val settings = settingsRepository.allowingSettingsLoss
    // When settings are unavailable, the request goes out untouched, with none of these headers.
    val request = settings
      ?.let {
        chain.request()
          .newBuilder()
          .addHeader(
            "Accept-Language",
            "${settings.language.isoCode.lowercase(Locale.ROOT)}" +
              "-${settings.country.isoCode}"
          )
          .addHeader("X-Country-State", settings.countryIso3166_2)
          .addHeader("X-Migration-Country-Code", settings.id.countryId)
          .addHeader("X-App", "true")
          .addHeader("X-Disable-Legacy", "false")
          .build()
      }
      ?: chain.request()
    return chain.proceed(request)
  }
}

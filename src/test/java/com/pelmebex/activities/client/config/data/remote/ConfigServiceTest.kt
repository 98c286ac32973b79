/*
 * Checks that ConfigService returns an error, not a country, when the requested language is not
 * one the country offers. A MockWebServer serves one country payload through the API built by
 * CountriesServiceModule. The service is then asked for that country in another language. The Left
 * side of the Either is unwrapped to its FeatureError target.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.di.CountriesServiceModule
import com.pelmebex.activities.client.config.domain.InvalidLanguageSelected
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.FeatureError
import com.pelmebex.testing.jacksonConverter
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {
    @Test
    fun `a language the country does not offer comes back as the invalid language error`() = runTest {
        val server = MockWebServer()
        // The payload lists only the "ES" language, so the "fr" asked for below matches none of
        // them.
        server.enqueue(MockResponse().setBody("""{"code":"001","name":"Spain","analyticsLabel":"spain","isoCode":"ES","isoMango":"ES",
            "languages":[{"code":"ES","iso2":"es","label":"Español"}],"mng":true,"states":false,"inverseSeason":false,"myAccount":true,
            "currency":{"code":"EUR","format":"%@ €","symbol":"€"},"online":true,"brands":[],"cartMaxUnits":50,"cartMaxAmount":5000,
            "freeShippingMinAmount":50.0,"shipmentPrice":3.95,"newsletterCheck":true,"newsletterLegalText":true,"newsletterCheckMarked":false,
            "privacyPolicy":true,"gdpr":true}"""))
        val service = ConfigService(CountriesServiceModule.provideCountriesAPI(server.url("/"), OkHttpClient(), jacksonConverter()))

        val result = service.getCountry("001", "fr")
        // Shutting down before the assertions releases the server even when the casts or the
        // comparison below throw.
        server.shutdown()

        // A Right result, or a Left holding something other than a FeatureError, fails the test
        // with a ClassCastException.
        assertEquals(InvalidLanguageSelected, ((result as Either.Left).a as FeatureError).target)
    }
}

/*
 * Runs FindConfigurationUseCase over the real country repository and API against a MockWebServer
 * that answers a fixed list: Spain 001 with es by default and ca, Great Britain 006, and Guernsey
 * 019, whose ISO 3166-2 code is GB-GG. From a device Locale it returns a Settings.Id of country
 * id, code and language, or a failure. Each call below is preceded by its own queued response.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase

import com.pelmebex.activities.client.choosecountry.data.DefaultCountryRepository
import com.pelmebex.activities.client.choosecountry.data.di.CountryConfigurationAPIModule
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.jacksonConverter
import java.util.Locale
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The country picked from the device locale when no country was chosen yet. */
class FindConfigurationUseCaseTest {
    private val server = MockWebServer()
    private val find = FindConfigurationUseCase(
        DefaultCountryRepository {
            CountryConfigurationAPIModule.provideCountryConfigurationAPI(
                server.url("/"), OkHttpClient(),
                jacksonConverter(),
            )
        },
    )

    /**
     * Builds one country's JSON with the ISO code also used as its name; for country("006", "GB",
     * "GB", "en" to true) the languages array holds a single en entry with defaultLanguage true.
     */
    private fun country(id: String, iso: String, iso2: String, vararg languages: Pair<String, Boolean>) =
        """{"countryId":"$id","countryIso":"$iso","iso3166_2":"$iso2","name":"$iso","hasOnlineSale":true,
        "hasOnlineAccess":true,"hasOnlineProducts":true,"hourOffsetFromSpain":0,"languages":[${
            languages.joinToString { (lang, default) ->
                """{"iso":"$lang","label":"$lang","mangoLanguageCode":"$lang","defaultLanguage":$default,"rtl":false}"""
            }}]}"""

    /**
     * Great Britain and Guernsey share countryIso GB and differ only in id and iso3166_2.
     */
    private fun answerCountries() = server.enqueue(MockResponse().setBody("""{"countries":[
        ${country("001", "ES", "ES", "es" to true, "ca" to false)},
        ${country("006", "GB", "GB", "en" to true)},
        ${country("019", "GB", "GB-GG", "en" to true)}]}"""))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the device language is kept when offered, else the country's default language`() = runTest {
        answerCountries()
        // Spain offers ca, so it is kept, and the list request carries it as languageIso.
        assertEquals(Settings.Id("001", "ES", "ca"), find(Locale("ca", "ES")).getOrThrow())
        assertEquals("ca", server.takeRequest().requestUrl!!.queryParameter("languageIso"))

        answerCountries()
        // Spain does not offer de, so its default language es is taken instead.
        assertEquals(Settings.Id("001", "ES", "es"), find(Locale("de", "ES")).getOrThrow())
    }

    @Test
    fun `Guernsey maps to its own country id, not to the ISO code lookup`() = runTest {
        answerCountries()
        assertEquals(Settings.Id("019", "GB-GG", "en"), find(Locale("en", "GG")).getOrThrow())
    }

    @Test
    fun `an unknown country or a failed list is a failure`() = runTest {
        answerCountries()
        assertSame(ConfigurationMissingException, find(Locale("fr", "FR")).exceptionOrNull())
        server.enqueue(MockResponse().setResponseCode(503))
        assert(find(Locale("es", "ES")).isFailure)
    }
}

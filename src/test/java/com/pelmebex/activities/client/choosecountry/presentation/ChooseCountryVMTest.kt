/*
 * Tests ChooseCountryVM with real repositories over a MockWebServer whose dispatcher records every
 * request. The dispatcher answers the country list path with listCode as status and the four
 * countries below, and answers every other path with 404. Robolectric runs with the fr-rFR
 * qualifier, so the list is asked for in French. Settings go through DataStoreSettingsRepository
 * with its country detail and delivery time APIs on the same server; because those paths get 404,
 * applying a country cannot load its settings. viewModel builds the model inside the test's
 * TestScope, and unused marks collaborators the tested paths must not reach.
 */
@file:Suppress("DEPRECATION")

package com.pelmebex.activities.client.choosecountry.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.data.DefaultCountryRepository
import com.pelmebex.activities.client.choosecountry.data.di.CountryConfigurationAPIModule
import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase
import com.pelmebex.activities.client.choosecountry.domain.usecase.DownloadItemsUseCase
import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.preferences.StandalonePreferenceHelper
import com.pelmebex.settings.data.DataStoreSettingsRepository
import com.pelmebex.settings.data.di.DeliveryTimesAPIModule
import com.pelmebex.settings.data.di.SettingsDataStoreModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.jacksonConverter
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reified so the interface class is known at run time; any call on the proxy, including Object
 * methods, throws unexpected followed by the method name.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "fr-rFR")
class ChooseCountryVMTest {
    private val server = MockWebServer()
    private val requests = mutableListOf<RecordedRequest>()
    /**
     * The dispatcher reads this on each request, so setting it between calls changes the next list
     * answer: 500 fails the list and 200 serves it.
     */
    private var listCode = 200
    /**
     * Not in display order, so the sorted result below is the view model's work; the 099 entry has
     * null ISO codes.
     */
    private val countries = """{"countries":[
        ${country("004", "DE", "Allemagne", "de" to true)},
        ${country("001", "ES", "Espagne", "es" to true, "ca" to false)},
        ${country("099", null, "Nulle part", "fr" to true)},
        ${country("002", "AD", "Andorre", "ca" to true)}]}"""
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val converter = jacksonConverter()
    private val settings = DataStoreSettingsRepository(
        SettingsDataStoreModel.providePreferenceDataStore(context, SettingsDataStoreModel.provideSettingsDataStore(context)),
        { com.pelmebex.settings.data.di.CountryConfigurationAPIModule.provideCountryDetailApi(server.url("/"), OkHttpClient(), converter) },
        { DeliveryTimesAPIModule.provideDeliveryTimesApi(server.url("/"), OkHttpClient(), converter) },
        StandalonePreferenceHelper(context),
    )
    private val snackbar = FlowSnackbarManager()

    /**
     * A null iso renders through the template as the bare word null, which is JSON null; labels
     * are the language code in upper case, so ca gets CA.
     */
    private fun country(id: String, iso: String?, name: String, vararg languages: Pair<String, Boolean>) =
        """{"countryId":"$id","countryIso":${iso?.let { "\"$it\"" }},"iso3166_2":${iso?.let { "\"$it\"" }},"name":"$name",
        "hasOnlineSale":true,"hasOnlineAccess":true,"hasOnlineProducts":true,"hourOffsetFromSpain":0,"languages":[${
            languages.joinToString { (iso, default) ->
                """{"iso":"$iso","label":"${iso.uppercase()}","mangoLanguageCode":"$iso","defaultLanguage":$default,"rtl":false}"""
            }}]}"""

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // encodedPath leaves out the query, so the list request matches whatever
                // parameters it carries.
                return if (request.requestUrl!!.encodedPath == "/ws/24h/online-configuration/v1/country/") {
                    MockResponse().setResponseCode(listCode).setBody(countries)
                } else MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A TestScope extension so backgroundScope is available: the collector started there keeps
     * state collected during the test and is cancelled when the test body ends.
     */
    private fun TestScope.viewModel(): ChooseCountryVM {
        val repository = DefaultCountryRepository { CountryConfigurationAPIModule.provideCountryConfigurationAPI(server.url("/"), OkHttpClient(), converter) }
        // A failed switch never reaches the steps that reset the rest of the app.
        val update = UpdateConfigurationUseCase(
            unused(), settings, unused(), PreferencesHelper(context), unused(),
            LocalDataSource(unused(), unused()), unused(), unused(), RemoteConfigAPI(), unused(),
        )
        // The last argument is unused as well, so any call on it fails the test.
        return ChooseCountryVM(DownloadItemsUseCase(repository, settings), snackbar, update, unused())
            .also { vm -> backgroundScope.launch { vm.state.collect {} } }
    }

    @Test
    fun `without a stored country the list comes in the device language, sorted and grouped`() = runTest {
        val state = viewModel().state.first { !it.isLoading }

        val request = requests.first().requestUrl!!
        assertEquals("fr", request.queryParameter("languageIso"))
        assertEquals("true", request.queryParameter("hasOnlineAccess"))
        assertEquals("SHOP", request.queryParameter("channelId"))
        // The country without ISO codes is left out; nothing is selected.
        assertEquals(
            listOf("Allemagne DE", "Andorre CA", "Espagne CA", "Espagne ES"),
            state.items.values.flatten().map { "${it.country} ${it.language}" },
        )
        // Worked grouping: Allemagne and Andorre fall under A, and both Espagne entries fall under
        // E.
        assertEquals(listOf('A', 'E'), state.items.keys.toList())
        assertFalse(state.items.values.flatten().any { it.selected })
    }

    @Test
    fun `filtering waits for the typing to stop and ignores accents`() = runTest {
        val viewModel = viewModel()
        viewModel.state.first { !it.isLoading }
        viewModel.toggleFiltering()
        viewModel.triggerFilter("ÉSP")

        // In virtual time, all four items are still shown at 249 ms, and at 251 ms only the two
        // Espagne entries match ÉSP. So the filter waits about 250 ms and matches without regard
        // to accents or case.
        advanceTimeBy(249)
        assertEquals(4, viewModel.state.value.items.values.flatten().size)
        advanceTimeBy(2)
        assertEquals(listOf("Espagne", "Espagne"), viewModel.state.value.items.values.flatten().map { it.country })
        assertFalse(viewModel.state.value.showHeaders)
    }

    @Test
    fun `a failed list keeps filtering off until a retry loads it`() = runTest {
        // Set before the model is built, so its first load fails.
        listCode = 500
        val viewModel = viewModel()
        assert(viewModel.state.first { !it.isLoading }.error)
        // The toolbar follows the list: Unavailable while the list has failed, Available.Inactive
        // once a retry loads it.
        assertEquals(ToolbarState.Unavailable, viewModel.toolbar.value)

        listCode = 200
        viewModel.retry()
        viewModel.state.first { it.items.isNotEmpty() }
        assertEquals(ToolbarState.Available.Inactive, viewModel.toolbar.value)
    }

    @Test
    fun `a retry that loads the list clears the error`() = runTest {
        listCode = 500
        val viewModel = viewModel()
        viewModel.state.first { !it.isLoading }

        listCode = 200
        viewModel.retry()
        assertFalse(viewModel.state.first { it.items.isNotEmpty() }.error)
    }

    @Test
    fun `a country whose settings cannot load is rolled back and offered again`() = runTest {
        val viewModel = viewModel()
        viewModel.state.first { !it.isLoading }
        val chosen = Settings.Id("001", "ES", "es")

        // The country detail request for ES gets a 404, so the switch fails and nothing is stored.
        viewModel.apply(chosen)
        val state = viewModel.state.first { !it.isLoading }

        assertFalse(state.configurationSaved)
        assertNull(settings.getIdOrNull())
        val message = snackbar.messages.value.single()
        assertEquals(Message.StringResource(R.string.country_alertErrorDownload), message.title)
        // One detail request so far; the snackbar action runs the switch again, so a second
        // message appears and the count becomes two.
        assertEquals(1, requests.count { it.path!!.startsWith("/ws/24h/online-configuration/v1/country/iso/ES?") })
        message.actionCallback()
        viewModel.state.first { !it.isLoading && snackbar.messages.value.size == 2 }
        assertEquals(2, requests.count { it.path!!.startsWith("/ws/24h/online-configuration/v1/country/iso/ES?") })
    }
}

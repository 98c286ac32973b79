/*
 * Runs the store availability view model over the real use cases, repository and Retrofit API
 * against a MockWebServer, with geocoder and settings faked. Searching a place name geocodes it
 * and requests stock near those coordinates. The product and colour come from the saved route
 * arguments. The JSON stores are mapped into a success state. The server holds only the responses
 * queued beforehand, so each test must enqueue before loading.
 */
package com.pelmebex.activities.storeavailability.presentation

import android.app.Application
import android.location.Address
import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.data.di.StorefinderApiModule
import com.pelmebex.activities.shoplocator.data.remote.StoresRepositoryImpl
import com.pelmebex.activities.shoplocator.domain.model.TimeSchedule
import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByCurrentLocationUseCase
import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByLocationNameUseCase
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreAvailabilityViewModelTest {
    private val server = MockWebServer()
    /**
     * Only getId is answered. Its country and language values show up as query parameters in the
     * request path checked below.
     */
    private val settings = fake<Settings> { if (it == "getId") Settings.Id("001", "ES-M", "es") else error(it) }
    private val settingsRepository = settingsOf(settings)

    /** The device geocoder: it knows one place. */
    private val geocoder = object : GeocodingProvider {
        // Only "Madrid" resolves. Its coordinates become the request's latitude and longitude, and
        // the other methods throw if the flow calls them.
        override fun getFromLocationName(address: String) = if (address == "Madrid") LatLng(40.4, -3.7) else null
        override fun getLocationFromAddress(address: String) = error("unexpected")
        override fun getAddressFromLocation(latLng: Location, maxResults: Int): MutableList<Address>? = error("unexpected")
    }

    @get:Rule
    val main = MainDispatcherRule()

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): StoreAvailabilityViewModel {
        val converter = jacksonConverter()
        // The base URL is the mock server's root, so the full request path can be compared.
        val api = StorefinderApiModule.provideStoreFinderApi(server.url("/"), OkHttpClient(), converter)
        val stores = StoresRepositoryImpl(settingsRepository, fake(), api)
        // Route arguments as the screen receives them. Only productId and colorId appear in the
        // request path.
        val route = mapOf("productId" to "1234", "colorId" to "56", "lookId" to "00", "productName" to "Shirt")
        return StoreAvailabilityViewModel(
            GetStoresStockByCurrentLocationUseCase(fake(), stores), GetStoresStockByLocationNameUseCase(geocoder, stores),
            LocationUtils(ApplicationProvider.getApplicationContext<Application>()), SavedStateHandle(route),
        )
    }

    @Test
    fun `a searched place lists the nearby stores that have the product, with sizes and hours`() = runTest {
        server.enqueue(MockResponse().setBody(STORES))
        val viewModel = viewModel()
        viewModel.updateQuery("Madrid")
        viewModel.loadStores()

        // Waits past Loading and casts, so an error state fails the test with a
        // ClassCastException.
        val results = viewModel.state.first { it.resultsState !is ResultsState.Loading }.resultsState as ResultsState.Success
        // By now the request has already reached the server, so takeRequest returns without
        // waiting.
        val request = server.takeRequest()
        assertEquals(
            "/ws/0/store-finder/v1/stores/stock?channel=shop&country=ES-M&language=es&productId=1234&colorId=56&latitude=40.4&longitude=-3.7",
            request.path,
        )
        val store = results.stores.single()
        assertEquals(listOf("Madrid", "Gran Via 1", "28013", "910000000"), listOf(store.city, store.address, store.postalCode, store.telephone))
        // Compared with zero delta against the value mapped from the JSON distance 1.23.
        assertEquals(1.3, store.distance, 0.0)
        // Each size is an id and name pair taken from sizesIds.
        assertEquals(listOf("38" to "M"), store.sizes)
        // The "-" hour pair in the JSON does not appear, leaving one opening range for Monday.
        assertEquals(listOf(TimeSchedule("MONDAY", listOf("10:00" to "22:00"))), store.timeSchedule)
    }

    private companion object {
        /**
         * One store with one size and a Monday entry holding a real and a "-" time range.
         */
        val STORES = """{"stores":[{"id":"S1","addresses":{"address":"Gran Via 1","city":"Madrid","postalCode":"28013",
            "coordinates":{"latitude":40.42,"longitude":-3.70,"distance":1.23},"shoppingCenter":null},
            "timeSchedule":[{"dayOfWeek":"MONDAY","timeList":[{"openHour":"10:00","closeHour":"22:00"},{"openHour":"-","closeHour":"-"}]}],
            "phone":"910000000","isCorner":false,"urlVisitStore":null,"showVisitStore":false,"collections":["she"],
            "sizesIds":[{"id":"38","name":"M"}]}]}"""
    }
}

/*
 * Loads a catalog's filters from a MockWebServer into an InMemoryFilterConfigurationRepository
 * through the app's filters repository. It then drives FiltersViewModel over that same repository
 * instance. The loader fills the shared repository and the view model turns it into
 * FiltersUiState. applyFilters and removeFilters write the configuration back, and the test reads
 * that result through applyFiltersConfiguration on a matching catalog.
 */
package com.pelmebex.activities.filters.presentation

import com.pelmebex.activities.catalog.data.di.CatalogApiModule
import com.pelmebex.activities.catalog.data.di.RepositoryModule
import com.pelmebex.activities.catalog.domain.entity.Catalog
import com.pelmebex.activities.filters.data.InMemoryFilterConfigurationRepository
import com.pelmebex.activities.filters.domain.data
import com.pelmebex.activities.filters.domain.entity.ChoiceType
import com.pelmebex.activities.filters.domain.entity.ColorsFilter
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        // Main is replaced inside the test body, so it is reset here after every run.
        Dispatchers.resetMain()
    }

    /**
     * JSON entry for one catalog item keyed by its id; colorGroup is the id the colour filter
     * matches against.
     */
    private fun item(id: String, product: String, colorGroup: String, price: Double) =
        """"$id":{"sizes":["M"],"productId":"$product","colorGroup":"$colorGroup","onSale":false,"price":$price}"""

    @Test
    fun `a colour chosen in the filters narrows the category, and removing the filters shows it whole again`() = runTest {
        // An unconfined dispatcher on the test scheduler runs the view model's coroutines
        // immediately inside runTest.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        server.enqueue(MockResponse().setBody(
            """{"filters":[{"type":"price","onSale":false},{"type":"colorGroups","colorGroups":[{"id":"1","label":"Black"},{"id":"11","label":"Red"}]}],
            "items":{${item("i1", "101", "1", 19.99)},${item("i2", "102", "11", 29.99)},${item("i3", "103", "1", 39.99)}}}"""))
        val settings = fake<Settings> {
            // ES-B from getCountryIso3166_2 is lowercased into the countries segment, and the
            // language code es becomes the query value, as the expected path shows.
            when (it) {
                "getCountryIso3166_2" -> "ES-B"
                "getLanguage" -> Codes("es", "ES")
                "getCurrency" -> Currency(Locale("es", "ES"), "EUR", "%@ €", "€", 2, 1.0)
                else -> null
            }
        }
        val filters = InMemoryFilterConfigurationRepository()
        val loadFilters = RepositoryModule.provideFiltersRepository(
            CatalogApiModule.provideProductCatalogAPI(
                server.url("/"), OkHttpClient(), jacksonConverter(),
            ),
            settingsOf(settings),
            filters,
        )
        val viewModel = FiltersViewModel(FlowNavigator(), filters)
        // Collecting keeps the state flow active so it can reach Success.
        backgroundScope.launch { viewModel.state.collect {} }

        loadFilters("c123")

        assertEquals("/ws-product-lists/v1/channels/shop/countries/es-b/catalogs/c123/filters?language=es", server.takeRequest().path)
        val loaded = (viewModel.state.first { it is FiltersUiState.Success } as FiltersUiState.Success)
        val colorIndex = loaded.categories.indexOfFirst { it is ColorsFilter }
        val colors = loaded.categories[colorIndex] as ColorsFilter
        assertEquals(listOf("Black", "Red"), colors.options.map { it.label })

        // Choosing colour group 1 (Black) replaces only the colours category at its index;
        // applyFilters then stores the configuration in the shared repository.
        viewModel.updateCategory(colorIndex, colors.apply(ChoiceType.FilterItem("1", "Black")))
        viewModel.applyFilters()
        // Item ids i1, i2 and i3 match the served items. i1 and i3 are in colour group 1 and i2 is
        // in group 11, so only i2 is filtered out.
        val catalog = Catalog("c123", "seo", "list", "Dresses", listOf("i1", "i2", "i3").mapIndexed { i, id ->
            CatalogItem(id, BasicId("10${i + 1}", "05", "00"), null, "/i/$id.jpg", emptyList())
        })
        assertEquals(listOf("i1", "i3"), catalog.applyFiltersConfiguration(filters.data.first()).items.map { it.itemId })

        // removeFilters clears the stored configuration, so all three items pass again.
        viewModel.removeFilters()
        assertEquals(listOf("i1", "i2", "i3"), catalog.applyFiltersConfiguration(filters.data.first()).items.map { it.itemId })
    }
}

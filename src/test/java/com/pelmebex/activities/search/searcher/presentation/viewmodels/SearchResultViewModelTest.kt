/*
 * Checks that a keyboard search for a term that the search service answers with 204 leaves the
 * view model showing a not-found error. The view model gets a real preferences helper, an
 * in-memory filter repository and a navigator. Most other collaborators are fakes, and the product
 * search repository is built from its module against a MockWebServer. One fake answers true to
 * isInternalSearchEngineEnabled. Main is swapped for an unconfined test dispatcher for the test
 * and restored in tearDown.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.filters.data.InMemoryFilterConfigurationRepository
import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.searcher.data.di.ProductSearchDataModule
import com.pelmebex.activities.search.searcher.domain.GetProductFilterConfigurationUseCase
import com.pelmebex.activities.search.searcher.presentation.ResultState
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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
class SearchResultViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        // Restoring Main keeps this test's dispatcher out of later tests.
        Dispatchers.resetMain()
    }

    @Test
    fun `a product reference that the search does not find shows the not-found page`() = runTest(timeout = 10.seconds) {
        // Sharing testScheduler lets runTest control the view model's coroutines. Unconfined runs
        // them eagerly, up to their first suspension.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        server.enqueue(MockResponse().setResponseCode(204))
        val settings = fake<Settings> {
            when (it) {
                "getCountryIso3166_2" -> "es"
                "getLanguage" -> Codes("es", "ES")
                else -> null
            }
        }
        val viewModel = SearchResultViewModel(
            PreferencesHelper(ApplicationProvider.getApplicationContext()),
            InMemoryFilterConfigurationRepository(),
            fake { if (it == "getItems") flowOf(emptyList<BasicId>()) else error(it) },
            ItemListManagerFactory(fake(), fake()),
            fake(),
            GetProductFilterConfigurationUseCase(fake()),
            FlowNavigator(),
            fake(),
            ProductSearchDataModule.provideProductSearchRepository(
                ProductSearchDataModule.provideProductSearchApi(server.url("/"), OkHttpClient(), jacksonConverter()),
                settingsOf(settings),
            ),
            fake { if (it == "isInternalSearchEngineEnabled") true else error(it) },
        )

        // The term and its search type are passed together as a pair.
        viewModel.search("99999999" to SearchType.KEYBOARD)

        // first suspends until a state whose result is no longer Empty, skipping the initial
        // states, then compares that result.
        assertEquals(ResultState.Error(isNotFound = true), viewModel.state.first { it.result != ResultState.Empty }.result)
    }
}

/*
 * Tests the newer product search repository. It is built through its module from an API pointed at
 * a MockWebServer and a faked Settings that supplies country, language and a line tree in which
 * "she" contains "teen". The first test checks the POST path and the JSON body fields. It also
 * checks how brandsWithResults is filtered against the shop's lines and labelled with their keys.
 * The second test checks that a 204 reply means nothing was found, while a 500 is a different
 * failure.
 */
package com.pelmebex.activities.search.searcher.data

import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.activities.search.searcher.data.di.ProductSearchDataModule
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSearchDataRepositoryTest {
    private val server = MockWebServer()
    /**
     * Any getter not listed answers null. The nested line "teen" counts as a shop line just like
     * its parent "she".
     */
    private val settings = fake<Settings> {
        when (it) {
            "getCountryIso3166_2" -> "es"
            "getLanguage" -> Codes("ca", "CA")
            "getLines" -> listOf(LineModel("she", "", "line.she", listOf(LineModel("teen", "", "line.teen"))))
            else -> null
        }
    }
    private val repository = ProductSearchDataModule.provideProductSearchRepository(
        ProductSearchDataModule.provideProductSearchApi(
            server.url("/"), OkHttpClient(), jacksonConverter(),
        ),
        settingsOf(settings),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the new search posts the query for the line and keeps only the shop's lines to switch to`() = runTest {
        // brandsWithResults names "SHE" in upper case, "teen", and "outlet", which matches no line
        // in the settings.
        server.enqueue(MockResponse().setBody(
            """{"brand":"she","byReference":false,"products":[{"productId":"101","colorId":"05"},{"productId":"102","colorId":"01"}],
            "brandsWithResults":[{"brand":"SHE","numResults":2},{"brand":"teen","numResults":4},{"brand":"outlet","numResults":9}]}"""))

        // The caller passes the text, the line, brand aggregation on, facets off and no facet
        // filters.
        val results = repository.searchProducts("jeans", "she", brandAggregation = true, facets = false, facetFilters = null).getOrThrow()

        val request = server.takeRequest()
        // Method and path are joined into one string, so a mismatch shows both.
        assertEquals("POST /ws/5m/mng-api-search-retrieval/v1/search", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        // Reads each body field in order. Country ES and language ca come from settings, while
        // page 0 and page size 1500 are set by the repository, not the caller.
        assertEquals(
            listOf("jeans", "shop", "ES", "ca", "she", true, 0, 1500),
            listOf("queryText", "channel", "country", "language", "brand", "brandAggregation", "page", "pageSize").map(body::get),
        )
        // "outlet" is dropped because no line has that id. "SHE" still matches she despite the
        // case, keeps the server's spelling and takes the label line.she.
        assertEquals(listOf(ShopFilter("SHE", "line.she", 2), ShopFilter("teen", "line.teen", 4)), results.filters.single().shops)
        // Products are keyed by the reply's brand "she", and each BasicId gets "00" as its third
        // part.
        assertEquals(listOf(BasicId("101", "05", "00"), BasicId("102", "01", "00")), results.products.getValue("she").map { it.id })
    }

    @Test
    fun `a search with nothing found is told apart from a failed one`() = runTest {
        // 204 No Content answers the first search and 500 the second, in queue order.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(repository.searchProducts("xyzzy", "she", true, false, null).exceptionOrNull() is SearchNotFoundException)
        val other = repository.searchProducts("xyzzy", "she", true, false, null).exceptionOrNull()
        assertTrue("$other", other != null && other !is SearchNotFoundException)
    }
}

/*
 * Exercises the search results repository against a MockWebServer. It is built with the same
 * module functions used for injection, with both the product API and the search API pointed at the
 * server. A faked Settings answers only the country and language getters. The first test checks
 * the request path and how the reply's lines and items become a SearchQueryResult that can switch
 * line. The second checks that a 404 maps to SearchNotFoundException while a 500 becomes some
 * other failure. Each reply is queued before the call that consumes it.
 */
package com.pelmebex.activities.search.results.data

import com.pelmebex.activities.search.results.data.di.SearchResultApiModule
import com.pelmebex.activities.search.results.data.di.SearchResultRepositoryModule
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.product.data.di.ProductApiModule
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryImplTest {
    private val server = MockWebServer()
    /**
     * The fake answers by method name: country "es", language Codes("ca", "CA"), and null for
     * every other getter.
     */
    private val settings = fake<Settings> { if (it == "getCountryIso3166_2") "es" else if (it == "getLanguage") Codes("ca", "CA") else null }
    /**
     * One converter is shared by both APIs, and both use server.url("/") as their base, so every
     * request reaches this server.
     */
    private val repository = run {
        val converter = jacksonConverter()
        SearchResultRepositoryModule.provideSearchResultRepository(
            ProductApiModule.provideInfoProductApi(OkHttpClient(), server.url("/"), converter),
            SearchResultApiModule.provideSearchResultsAPI(server.url("/"), OkHttpClient(), converter),
            settingsOf(settings),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one item's JSON. For example, product("101", "05") gives id "101:05" with productId
     * "101" and colorId "05".
     */
    private fun product(id: String, color: String) = """{"id":"$id:$color","productId":"$id","colorId":"$color"}"""

    @Test
    fun `a text search asks the searcher in the shop's country and gives each line's products`() = runTest {
        // A single reply holding a lines filter (she with 2 results, he with 1) and items keyed by
        // those same line ids.
        server.enqueue(MockResponse().setBody(
            """{"filters":[{"type":"lines","otherLines":[{"id":"she","labelId":"Mujer","numberOfResults":2},{"id":"he","labelId":"Hombre","numberOfResults":1}]}],
            "items":{"she":[${product("101", "05")},${product("102", "01")}],"he":[${product("201", "99")}]}}"""))

        val results = repository.searchProducts("vestido rojo").getOrThrow()

        // The country "es" appears upper-cased as ES and the language as "ca" from Codes("ca",
        // "CA"). The space in the term is percent-encoded as %20.
        assertEquals("/ws-product-searcher/search/shop/ES/ca?searchTerm=vestido%20rojo", server.takeRequest().path)
        // The results screen shows the line the user browses, with the other lines to switch to.
        val shown = SearchQueryResult("vestido rojo", "she", results.filters.flatMap { it.shops }, results.products)
        // Only the selected line "she" is listed. Each BasicId gets "00" as its third part, a
        // value the JSON items never carry.
        assertEquals(listOf(BasicId("101", "05", "00"), BasicId("102", "01", "00")), shown.filteredItems.map { it.id })
        // Three results across both lines: two for she and one for he.
        assertEquals(3, shown.totalResults)
        // brands[1] is the second line, "he". Switching to it replaces the item ids with that
        // line's single "201:99".
        val switched = shown.changeBrand(shown.brands[1])
        assertEquals(listOf("201:99"), switched.itemIds)
        assertEquals(listOf(BasicId("201", "99", "00")), switched.filteredItems.map { it.id })
    }

    @Test
    fun `a search the searcher does not know is told apart from other failures`() = runTest {
        // Replies are served in order, so the first search gets the 404 and the second gets the
        // 500.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(repository.searchProducts("xyzzy").exceptionOrNull() is SearchNotFoundException)
        val other = repository.searchProducts("xyzzy").exceptionOrNull()
        // The message shows the actual exception when the check fails.
        assertTrue("$other", other != null && other !is SearchNotFoundException)
    }
}

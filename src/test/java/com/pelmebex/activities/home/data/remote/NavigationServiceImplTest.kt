/*
 * Checks that NavigationServiceImpl, over a Retrofit NavigationAPI with Jackson, parses a nested
 * menu tree. A brand menu keeps its own id, while a section menu is identified by its catalogId
 * (prendas_she) rather than its id field (s1).
 */
package com.pelmebex.activities.home.data.remote

import com.pelmebex.testing.jacksonConverter
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class NavigationServiceImplTest {
    private val server = MockWebServer()
    private val service = NavigationServiceImpl(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(jacksonConverter()).build()
            .create(NavigationAPI::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a section of the navigation tree is known by its catalog id`() = runTest {
        server.enqueue(MockResponse().setBody(
            """{"version":"1","menus":[{"id":"she","typeMenu":"brand","label":"Mujer","gaEvent":{},
            "menus":[{"id":"s1","typeMenu":"section","catalogId":"prendas_she","label":"Prendas","gaEvent":{}}]}]}"""))

        // getNavigationTree returns a Result, and getOrThrow turns any network or parse failure
        // into the test's failure.
        val brand = service.getNavigationTree("001", "ES").getOrThrow().menus.single()

        assertEquals(listOf("she", "prendas_she"), listOf(brand.id, brand.menus.single().id))
    }
}

/*
 * Tests the catalog in two ways: the repository, built from its own modules against a local
 * MockWebServer, and the catalog screen under Robolectric. The server's answers depend on the
 * request path and on two status-code fields that are read at each request, so a test can change
 * them after the repository is built. Every request the server gets is kept in the requests list,
 * where tests check paths and headers. The screen tests check the error state with a retry and the
 * bag icon's navigation.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.data.di.CatalogApiModule
import com.pelmebex.activities.catalog.data.di.RegionApiModule
import com.pelmebex.activities.catalog.data.di.RepositoryModule
import com.pelmebex.activities.catalog.domain.CatalogRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.answer
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.texts
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CatalogActivityTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null
    private val server = MockWebServer()
    /**
     * Thread-safe list, since the server records requests off the test thread while assertions
     * read them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Status for the region and segment answers; 500 makes both side calls fail while the catalog
     * still answers.
     */
    private var sideCode = 200
    private var catalogCode = 200

    @After
    fun tearDown() {
        screen.closeScreen()
        server.shutdown()
    }

    /**
     * One catalog item as JSON. The colorId is always "05", which is why each expected BasicId
     * carries "05".
     */
    private fun item(id: String, product: String) =
        """{"id":"$id","productId":"$product","colorId":"05","lookId":null,"name":"N$id","image":"/i/$id.jpg","images":{"primary":"p","order":["B","F"]}}"""

    private fun repository(): CatalogRepository {
        server.answer(requests) { request ->
            val path = request.requestUrl!!.encodedPath
            // Only the exact path "/region-data" and paths containing "/segments/" get side
            // answers; every other path gets the catalog body.
            when {
                path == "/region-data" -> setResponseCode(sideCode).setBody("""{"region":"B"}""")
                path.contains("/segments/") -> setResponseCode(sideCode).setBody("""{"segment":"S1"}""")
                else -> setResponseCode(catalogCode).setBody(
                    """{"id":"c123","title":"Dresses","seo":{"id":"seo-1"},"analyticsItemListName":"list","navigableBanner":null,"presentation":null,
                    "groups":[{"title":null,"subtitle":null,"items":[${item("i1", "101")},${item("i2", "102")}]},
                    {"title":null,"subtitle":null,"items":[${item("i1", "101")},${item("i3", " ")}]}]}""")
            }
        }
        val url = server.url("/")
        val converter = jacksonConverter()
        // Any name not listed reaches error(it), so an unexpected feature-switch call fails the
        // test instead of getting a default.
        val features = fake<FeatureSwitch> {
            when (it) {
                "isRegionEnabledPLP" -> true
                "getPlpOrderExperiment" -> RemoteConfigManager.ExperimentResult(enabled = false, variant = "")
                "getCatalogOrderId" -> "segmentedOrder"
                else -> error(it)
            }
        }
        // Country "ES-B" here is why the asserted paths carry the lower-case "es-b".
        val settings = fake<Settings> { if (it == "getId") Settings.Id("001", "ES-B", "es") else if (it == "getLanguage") Codes("es", "ES") else null }
        return RepositoryModule.provideCatalogRepository(
            CatalogApiModule.provideProductCatalogAPI(url, OkHttpClient(), converter), RegionApiModule.provideRegionAPI(url, OkHttpClient(), converter),
            features, settingsOf(settings),
            fake<UserRepository> { if (it == "getSnapshotUser") LoggedUser(customerId = "c1", externalId = "E1") else error(it) }, fake { null },
        )
    }

    @Test
    fun `a category loads for the shop, region and customer segment, each product once`() = runTest {
        val catalog = repository().getCatalog("c123").getOrThrow()

        // The two groups list i1, i2, i1 and i3, yet only 101 and 102 are expected: the repeated
        // i1 counts once, and i3, whose productId is a blank string, is left out.
        assertEquals("Dresses" to listOf(BasicId("101", "05", "00"), BasicId("102", "05", "00")), catalog.title to catalog.items.map { it.id })
        val request = requests.single { it.path!!.contains("/catalog?") }
        // region=B comes from the region-data answer, and orderId comes from getCatalogOrderId.
        assertEquals("/ws-product-lists/v1/channels/shop/countries/es-b/linkIdOrCatalogId/c123/catalog?language=es&region=B&orderId=segmentedOrder", request.path)
        // The segment "S1" travels as a header, not as a query parameter.
        assertEquals("S1", request.getHeader("x-custom-segment"))
        assertEquals("/ws-product-lists/v1/channels/shop/customers/E1/segments/c123?language=es&countryIso=es-b", requests.single { it.path!!.contains("/segments/") }.path)
    }

    @Test
    fun `without region or segment the category still loads, and a failed category is an error`() = runTest {
        sideCode = 500
        val repository = repository()
        // Both side calls fail, yet both products still load.
        assertEquals(2, repository.getCatalog("c123").getOrThrow().items.size)
        val request = requests.single { it.path!!.contains("/catalog?") }
        // The same path as in the first test, minus region=B.
        assertEquals("/ws-product-lists/v1/channels/shop/countries/es-b/linkIdOrCatalogId/c123/catalog?language=es&orderId=segmentedOrder", request.path)
        assertNull(request.getHeader("x-custom-segment"))

        // Set after the repository is built; it still applies because the server reads the field
        // on every request.
        catalogCode = 503
        assertTrue(repository.getCatalog("c123").isFailure)
    }

    @Test
    fun `a category opened without reachable shop shows the error with a retry`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        val activity = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.getCallingIntent(app, "c123")).setup().also { screen = it }.get()
        // Idles the main looper for 3 s so the load can end and its error state can show before
        // the texts are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Shown texts and the string resource are both lower-cased, so differences in case don't
        // matter.
        val shown = activity.texts().map { it.lowercase() }
        assertTrue(shown.toString(), app.getString(R.string.common_retry).lowercase() in shown)
    }

    @Test
    fun `the catalog's bag icon opens the bag and its back closes it`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        val activity = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.getCallingIntent(app, "c123")).setup().also { screen = it }.get()

        activity.openShoppingBag()
        // Only the started intent is checked; Robolectric does not create the bag activity here.
        assertEquals(ShoppingBagActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the posted back handling, which is expected to finish the catalog.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}

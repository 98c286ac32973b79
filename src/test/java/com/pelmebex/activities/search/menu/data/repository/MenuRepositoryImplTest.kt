/*
 * Tests the menu repository against one MockWebServer that serves both the label translations and
 * the menu tree, told apart by whether the path contains labels. The repository is built through
 * MenuModule with fake settings for es and ca, and a feature switch fake that turns on the v3 menu
 * service. The menu body holds two brands. Under the first brand, a group holds three catalogs:
 * one visible, one hidden in apps and one without a catalog id. The tests check translated titles,
 * request paths and namespaces, the filtering of a section, and the fallback to keys when labels
 * fail.
 */
package com.pelmebex.activities.search.menu.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.search.menu.data.di.MenuModule
import com.pelmebex.activities.search.menu.domain.entity.MenuData
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.di.LabelsModule
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.answer
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuRepositoryImplTest {
    private val server = MockWebServer()
    /**
     * A thread-safe list, because the server's thread adds requests while the test reads them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Both codes are read per request, so changing menuCode between calls on one repository
     * changes the next answer.
     */
    private var labelsCode = 200
    private var menuCode = 200

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one catalog item. A null catalogId becomes JSON null and any other value a quoted
     * string; extra is spliced in before the closing brace.
     */
    private fun catalog(id: String, label: String, catalogId: String?, extra: String = "") =
        """{"id":"$id","appId":"a","type":"CATALOG","catalogId":${catalogId?.let { "\"$it\"" }},"labelId":"$label","subLabelId":null$extra}"""

    private fun repository() = run {
        server.answer(requests) { request ->
            if (request.requestUrl!!.encodedPath.contains("labels")) {
                setResponseCode(labelsCode).setBody("""{"translations":{"menu.she":"Mujer","menu.all":"Todo"}}""")
            } else {
                setResponseCode(menuCode).setBody(
                    """{"assetsDomain":"https://img/","menus":[
                    {"id":"she","appId":"she","type":"BRAND","catalogId":null,"labelId":"menu.she","subLabelId":null,"menus":[
                      {"id":"g1","appId":"g","type":"GROUP","catalogId":null,"labelId":"menu.dresses","subLabelId":null,"menus":[
                        ${catalog("c1", "menu.all", "cat1")},${catalog("c2", "menu.hidden", "cat2", ""","hideIn":{"apps":true}""")},${catalog("c3", "menu.broken", null)}]}]},
                    {"id":"he","appId":"he","type":"BRAND","catalogId":null,"labelId":"menu.he","subLabelId":null}]}""")
            }
        }
        val converter = jacksonConverter()
        // Country es and language ca are what the menu path below expects, as ES and ca.
        val settings = fake<Settings> { if (it == "getCountryIso3166_2") "es" else if (it == "getLanguage") Codes("ca", "CA") else null }
        MenuModule.providesMenuRepository(
            MenuModule.provideMenuApi(server.url("/"), OkHttpClient(), converter),
            LabelsModule().provideLabelsApi(server.url("/"), OkHttpClient(), converter),
            settingsOf(settings),
            PreferencesHelper(ApplicationProvider.getApplicationContext<Context>()),
            fake<FeatureSwitch> { if (it == "getFutureTestDate") null else if (it == "isNewV3MenuServiceEnabled") true else error(it) },
        )
    }

    @Test
    fun `the category menu of each line loads translated, and a section opens with its visible categories`() = runTest {
        val repository = repository()

        val shops = repository.getMenu().getOrThrow()

        // The second brand has no translation, so its label key stays as the title.
        assertEquals(listOf("Mujer", "menu.he"), shops.map { (it as MenuData).title })
        // The country is uppercased in the path while the language stays in lower case.
        assertEquals("/ws-menu/v3/menu/shop/ES/ca", requests.single { !it.path!!.contains("labels") }.path)
        assertEquals("Menu_shop,Menu_Common_Keys", requests.single { it.path!!.contains("labels") }.requestUrl!!.queryParameter("namespaces"))
        // The selected line is She until the user picks another.
        val section = repository.getSubBrand("g1").getOrThrow()
        // Only c1 remains: c2 is hidden in apps and c3 has no catalog id.
        assertEquals(listOf("Todo" to "cat1"), section.menus.map { (it as SingleMenuItem.Catalog).let { c -> c.title to c.catalogId } })
    }

    @Test
    fun `without labels the keys show, and a failed menu is an error`() = runTest {
        labelsCode = 500
        val repository = repository()
        // With labels failing, the menu still loads and shows the raw label key.
        assertEquals("menu.she", (repository.getMenu().getOrThrow().first() as MenuData).title)

        menuCode = 503
        // The repository fetches the menu again on this call, so the new 503 applies and the
        // result is a failure.
        assertTrue(repository.getMenu().isFailure)
    }
}

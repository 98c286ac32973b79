/*
 * Tests search suggestions and recent searches against a real suggestion repository. Its API
 * points at a MockWebServer, and its recent searches live in a DataStore file under the
 * application's files directory. A fake SettingsRepository emits a fixed settings id, and the use
 * case gets a fake that answers false to every call. Tests cover the request URL, how groups of
 * terms are merged, the short-query and failure cases, and how recent searches are trimmed,
 * deduplicated and written to disk. The config runs the tests on a plain Application.
 */
package com.pelmebex.activities.search.suggestions.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.di.SerializationModule
import com.pelmebex.activities.search.base.data.di.SuggestionModule
import com.pelmebex.activities.search.base.data.di.SuggestionSingletonModule
import com.pelmebex.activities.search.base.data.local.SuggestionsSerializer
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetSuggestionsUseCaseTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val module = SuggestionModule()
    private val repository = module.provideSuggestionRepository(
        module.provideSuggestionsAPI(
            server.url("/"), OkHttpClient(),
            jacksonConverter(),
        ),
        SuggestionSingletonModule().provideSuggestionsDataStore(context, SuggestionsSerializer(SerializationModule.provideKotlinSerialization())),
    )
    /**
     * Emits one Settings.Id with country AD and language ca. Any other call throws with the
     * method's name.
     */
    private val settings = fake<SettingsRepository> { if (it == "getSettingsId") flowOf(Settings.Id("002", "AD", "ca")) else error(it) }
    /**
     * fake { false } answers false to any call on that dependency.
     */
    private val getSuggestions = GetSuggestionsUseCase(fake { false }, fake(), repository, settings)

    @After
    fun tearDown() = server.shutdown()

    /**
     * For example, groups(listOf("a", "b")) gives
     * {"suggestionGroups":[{"suggestions":[{"searchterm":"a"},{"searchterm":"b"}]}]}, with one
     * object per group.
     */
    private fun groups(vararg terms: List<String>) = terms.joinToString(prefix = """{"suggestionGroups":[""", postfix = "]}") { group ->
        group.joinToString(prefix = """{"suggestions":[""", postfix = "]}") { """{"searchterm":"$it"}""" }
    }

    @Test
    fun `suggestions come from the search service in the language's shop country`() = runTest {
        // Six terms across two groups. The first five are camisa, camiseta, camisa, cami and cap;
        // dropping the repeated camisa leaves four, and capa, the sixth, is never reached.
        server.enqueue(MockResponse().setBody(groups(listOf("camisa", "camiseta"), listOf("camisa", "cami", "cap", "capa"))))

        // The first five terms of all groups in order, then without repeats.
        assertEquals(listOf("camisa", "camiseta", "cami", "cap"), getSuggestions("ca"))
        // requestUrl is present for a request the server received, hence the !!.
        val request = server.takeRequest().requestUrl!!
        assertEquals("/ws-search/mango/json", request.encodedPath)
        assertEquals("ca", request.queryParameter("search"))
        // The scope carries ES and the query's language ca, not the AD from the settings id.
        assertEquals("//catalog01/ca_ES", request.queryParameter("scope"))
    }

    @Test
    fun `a one-letter query asks nothing and a failed service gives no suggestions`() = runTest {
        // A one-letter query returns an empty list, and a request count of zero shows the server
        // was never called.
        assertEquals(emptyList<String>(), getSuggestions("c"))
        assertEquals(0, server.requestCount)

        // The 500 does not surface as an exception; the use case returns an empty list.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(emptyList<String>(), getSuggestions("cam"))
    }

    @Test
    fun `recent searches keep the last five, newest first, each once, in suggestions json`() = runTest {
        val addRecent = AddRecentSuggestionUseCase(repository)
        // Seven adds. "  JEANS " matches the earlier jeans once trimmed and compared without case,
        // so it moves to the front as jeans rather than adding a new entry. After hat, "Dress" is
        // the sixth-newest and is cut.
        listOf("jeans", "Dress", "shirt", "coat", "bag", "  JEANS ", "hat").forEach { addRecent(it) }

        assertEquals(listOf("hat", "jeans", "bag", "coat", "shirt"), repository.getRecents(5).first())
        // A smaller limit takes the newest entries from the front of the same list.
        assertEquals(listOf("hat", "jeans"), repository.getRecents(2).first())
        // The file lives under filesDir/datastore and holds the same five terms, newest first, in
        // a list field.
        val file = File(context.filesDir, "datastore/suggestions.json")
        assertEquals("""{"list":["hat","jeans","bag","coat","shirt"]}""", file.readText())
    }
}

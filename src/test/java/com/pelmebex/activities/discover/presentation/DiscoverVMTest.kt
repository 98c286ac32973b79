/*
 * Drives DiscoverVM with a real database from DatabaseModule, the cached discover repository, real
 * preferences and a MockWebServer feed, faking only the settings. viewModel() builds each view
 * model and collects its state in the test's background scope so the state flow stays active.
 * tearDown cancels every view model's scope before the server stops and the main dispatcher rule
 * resets. The tests check which posts and tags reach ViewState.Content, the request path built
 * from the settings, filtering by tag, and a failed first load that is then retried.
 */
package com.pelmebex.activities.discover.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.database.DatabaseModule
import com.pelmebex.activities.discover.data.di.DiscoverApiModule
import com.pelmebex.activities.discover.data.di.DiscoverDaoModule
import com.pelmebex.activities.discover.data.di.DiscoverRepositoryModule
import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.discover.data.remote.NetworkDataSource
import com.pelmebex.activities.discover.domain.usecase.BuildSharedPostURLUseCase
import com.pelmebex.activities.discover.domain.usecase.TagsAnimationCountRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestScope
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
class DiscoverVMTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The fake answers by method name: getLines gives an empty list and every other getter answers
     * null.
     */
    private val settings = fake<Settings> {
        when (it) {
            "getId" -> Settings.Id("001", "ES", "es")
            "getLanguage" -> Codes("es", "ES")
            "getLines" -> emptyList<Any>()
            else -> null
        }
    }
    /**
     * Any call other than the two settings flows fails the test, so a new use of the repository
     * shows up at once.
     */
    private val settingsRepository = fake<SettingsRepository> {
        when (it) {
            "getSettings" -> flowOf(Result.success(settings))
            "getSettingsOrNull" -> flowOf(settings)
            else -> error("unexpected $it")
        }
    }

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Each view model built is recorded here so tearDown can cancel all of them.
     */
    private val viewModels = mutableListOf<DiscoverVM>()

    // The room flow resumes the view model from its own thread, so the view models stop before Main is reset.
    @After
    fun tearDown() {
        // runBlocking waits until every view model job has finished before the server shuts down.
        runBlocking { viewModels.forEach { it.viewModelScope.coroutineContext.job.cancelAndJoin() } }
        server.shutdown()
    }

    private fun TestScope.viewModel(): DiscoverVM {
        val db = DatabaseModule.provideMangoDatabase(context)
        val api = DiscoverApiModule.provideDiscoverApi(
            server.url("/"), OkHttpClient(), jacksonConverter(),
        )
        val repository = DiscoverRepositoryModule.provideCachedDiscoverRepository(
            NetworkDataSource(api), LocalDataSource(DiscoverDaoModule.providePostDao(db), DiscoverDaoModule.provideTagDao(db)),
        )
        val preferences = PreferencesHelper(context)
        return DiscoverVM(
            settingsRepository, repository, preferences, fake { null }, BuildSharedPostURLUseCase(settingsRepository, fake()),
            SetSelectedShopUseCase(preferences, settingsRepository, fake(), fake(), ShortcutHelper(context, settingsRepository, preferences), context),
            TagsAnimationCountRepository(preferences),
        ).also { vm -> viewModels += vm; backgroundScope.launch { vm.state.collect {} } }
    }

    /**
     * Builds one feed post as JSON. extra is spliced in raw, so it must be a complete key and
     * value such as contentTarget or contentId.
     */
    private fun post(id: String, type: String, tags: String, extra: String) =
        """{"contentType":"$type","id":"$id","title":"Look $id","subtitle":"s","shortDescription":"d","imagePath":"/i/$id.jpg",$extra,
        "tags":[$tags],"analyticsPromotion":{"promotionId":1,"promotionName":"p","creativeName":"c","creativeSlot":"1","locationId":2}}"""

    @Test
    fun `the feed of the stored brand is fetched, stored and shown with its used tags`() = runTest {
        // Post 3 is a video and post 4 an article with a null target. Only posts 1 and 2 are
        // expected in the content, and the unused tag, carried only by post 3, is expected to be
        // left out of the tags.
        server.enqueue(MockResponse().setBody(
            """{"tags":[{"name":"denim","gaName":"g_denim"},{"name":"party","gaName":"g_party"},{"name":"unused","gaName":"g_u"}],"items":[
            ${post("1", "article", "\"denim\"", "\"contentTarget\":\"https://shop/a1\"")},
            ${post("2", "this_or_that", "\"party\"", "\"contentId\":\"tot-9\"")},
            ${post("3", "video", "\"unused\"", "\"contentId\":\"v\"")},
            ${post("4", "article", "\"party\"", "\"contentTarget\":null")}]}"""))
        val viewModel = viewModel()

        viewModel.loadData()

        // Content can be emitted before the tags are filled, so the wait is for Content with
        // non-empty tags.
        val content = viewModel.state.first { it is ViewState.Content && it.tags.isNotEmpty() } as ViewState.Content
        assertEquals(listOf("1", "2"), content.content.map { it.id })
        // A this_or_that post becomes native content keyed by its contentId.
        assertEquals("tot-9", (content.content[1].postType.mode as com.pelmebex.activities.discover.domain.entity.PostMode.NativeContent).contentId)
        assertEquals(listOf("denim", "party"), content.tags.map { it.name })
        // The path takes country 001 from the settings id, language ES from the language codes,
        // and she as the brand.
        assertEquals("/discover/v3/countries/001/brands/she?language=ES", server.takeRequest().path)

        // Selecting the party tag leaves only post 2, the one post carrying that tag.
        viewModel.updateTagSelection(content.tags[1])
        assertEquals(listOf("2"), (viewModel.state.first { (it as ViewState.Content).content.size == 1 } as ViewState.Content).content.map { it.id })
    }

    @Test
    fun `a failed first load shows the error, and a retry loads the feed`() = runTest {
        // The first request gets 503 and the retry gets the feed, in that order.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody("""{"tags":[],"items":[${post("1", "mango_match", "", "\"contentId\":\"m1\"")}]}"""))
        val viewModel = viewModel()

        viewModel.loadData()
        // The first state after Initial is expected to be the error.
        assertEquals(ViewState.Error, viewModel.state.first { it != ViewState.Initial })

        // onRetry returns a Job; joining it makes sure the second request has finished before the
        // state is read.
        viewModel.onRetry().join()
        assertEquals(listOf("1"), (viewModel.state.first { it is ViewState.Content } as ViewState.Content).content.map { it.id })
        assertEquals(2, server.requestCount)
    }
}

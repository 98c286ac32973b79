/*
 * Drives line selection end to end: a `LineSelectionVM` over the real `SelectLineUseCase` and
 * `ShortcutHelper`, with settings, the repository and analytics faked by dynamic proxies. After
 * two lines are picked and saved, the test checks the stored brand, the analytics push and the
 * dynamic "section" shortcut. `Dispatchers.Main` is swapped for an unconfined test dispatcher
 * before each test and reset after, so view model coroutines run at once.
 */
package com.pelmebex.activities.lineselection.presentation

import android.app.Application
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.lineselection.domain.usecase.SelectLineUseCase
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.analytics.AnalyticsDataHolder
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dynamic-proxy fake of interface `T`: default interface methods run their own body, and every
 * other call is answered by method name. The default answer throws naming the method, so any call
 * the test did not plan for fails loudly.
 */
private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error("unexpected $it") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { proxy, m, args ->
        if (m.isDefault) InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray())) else answer(m.name)
    }) as T

@RunWith(RobolectricTestRunner::class)
class LineSelectionVMTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `the first chosen line in the country's order becomes the shop and new now follows it`() = runTest {
        val lines = listOf("SHE", "HE", "TEEN").map { LineModel(it, "https://img/$it.jpg", "line_$it") }
        // Kotlin properties arrive as getter names, so `lines` is answered on "getLines" and
        // `online` on "getOnline".
        val settings = fake<Settings> { if (it == "getLines") lines else if (it == "getOnline") true else error(it) }
        val settingsRepository = fake<SettingsRepository> {
            when (it) {
                "getSettingsOrNull" -> flowOf(settings)
                "getOrNull" -> settings
                else -> error(it)
            }
        }
        val pushed = mutableListOf<Any?>()
        // Only `pushAll` is recorded, by flattening its vararg array into `pushed`; every other
        // call returns null.
        val extraData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsDataHolder::class.java)) { _, m, args ->
            if (m.name == "pushAll") pushed.addAll(args[0] as Array<*>); null
        } as AnalyticsDataHolder
        val preferences = PreferencesHelper(app)
        val viewModel = LineSelectionVM(
            SelectLineUseCase(settingsRepository, preferences, fake<AnalyticsHelper> { if (it == "getExtraData") extraData else null },
                ShortcutHelper(app, settingsRepository, preferences)),
            settingsRepository,
        )

        val shown = viewModel.uiState.first { it.lines.isNotEmpty() }.lines
        // TEEN (index 2) is chosen before HE (index 1), yet HE is expected as the brand because it
        // comes first in the settings' line order, not in the order of clicks.
        viewModel.addOrRemoveLine(shown[2])
        viewModel.addOrRemoveLine(shown[1])
        viewModel.save().join()

        assertTrue(viewModel.lineSelectionSuccess)
        assertEquals(Brand.Id.He, preferences.selectedBrand)
        // Exactly one pair is pushed, so a second brand push or extra keys would fail here.
        assertEquals(listOf("brand" to "he"), pushed)
        // Fails unless exactly one dynamic shortcut has the id "section"; its deep link must point
        // to the HE line's section, "nuevo_he".
        val newNow = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "section" }
        assertEquals("nuevo_he", newNow.intent.data?.getQueryParameter("sectionId"))
    }
}

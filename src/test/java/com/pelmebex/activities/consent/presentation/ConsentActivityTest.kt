/*
 * Drives ConsentActivity and OnboardingActivity under Robolectric and presses Compose buttons by
 * finding them through their test tags in the semantics tree. The first test collects main-thread
 * crashes through the default uncaught exception handler and stores settings through a Hilt entry
 * point. It then opens the consent screen, accepts all, and checks the view model's consents, that
 * the activity finishes and which activity starts next. The second test goes through onboarding
 * twice to check the consent screen shows once and not after a choice is saved. Both tests
 * alternate main looper idling with short real sleeps until a condition holds or 20 seconds pass.
 */
package com.pelmebex.activities.consent.presentation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.activities.onboarding.presentation.OnboardingActivity
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.storeCountry
import com.pelmebex.testing.testTags
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Opens only with the consent_mode_type remote config default (src/main/res/xml/remote_config_defaults.xml):
    // without it ConsentVM's state throws NumberFormatException on the main thread.
    @Test
    fun `accepting all cookies stores the enabled consents as granted and goes home`() {
        val crashes = mutableListOf<Throwable>() // instead of Crashlytics' handler, which ends the JVM
        // The default handler is process-wide, and the test doesn't restore it afterwards.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val entryPoint = EntryPointAccessors.fromApplication(app, FirebaseCrashlyticsInitializerEntryPoint::class.java)
        // The settings are stored before the activity is built, so the screen can read them while
        // it sets up.
        runBlocking { entryPoint.settingsRepository().set(Settings.Id("001", "ES", "es")) }
        val activity = Robolectric.buildActivity(ConsentActivity::class.java, ConsentActivity.getCallingIntent(app)).setup().get()
        // Runs posted main-thread work for up to one second, so the view model emits its first
        // state and any crash is collected before the crash list is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("the screen crashed", emptyList<Throwable>(), crashes)
        val vm = ViewModelProvider(activity)[ConsentVM::class.java]
        // The cast throws ClassCastException if the state is anything other than ConsentUiState at
        // this point.
        val before = (vm.state.value as UIState.ConsentUiState).consentsInfo
        // Values follow sections() order (functional, performance, social, targeting), and all
        // four start not granted.
        assertEquals(listOf(false, false, false, false), before.sections().map { it.isGranted })

        click(activity.window.decorView, "consent:first:acceptAll")
        // Loops until the activity finishes or the deadline passes. The sleep lets work on other
        // threads progress between looper runs. A timeout shows up as failures in the asserts
        // below.
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        val after = (vm.state.value as UIState.ConsentUiState).consentsInfo
        assertEquals(listOf(true, true, true, true), after.sections().map { it.isGranted })
        assertTrue("to be sent to the cookies auditor", after.needsSyncToServer)
        assertTrue(activity.isFinishing)
        // Drains the remaining main work, so the start of the next activity is recorded before it
        // is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // nextStartedActivity returns null once no started intent is left, which ends the
        // sequence. The assertion then requires exactly one started activity, HomeActivity.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(HomeActivity::class.java.name), started)
    }

    // Asked only with the consent_mode_toggle remote config default on (src/main/res/xml/remote_config_defaults.xml).
    @Test
    fun `a first start asks for cookie consent once the country is chosen, and not again once saved`() {
        // Runs before onboarding is built, since the consent screen is expected only once a
        // country is chosen.
        storeCountry()
        val first = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // The consent screen counts as shown when its accept-all tag is present and the video
        // player view is still absent.
        assertTrue("the consent screen shows", "consent:first:acceptAll" in first.get().testTags())
        assertNull(first.get().findViewById<PlayerView>(R.id.custom_video_player))

        click(first.get().window.decorView, "consent:first:onlyNecessary")
        val end = System.currentTimeMillis() + 20_000
        // Waits for the video player view to appear after choosing only necessary cookies, for at
        // most 20 seconds.
        while (first.get().findViewById<PlayerView>(R.id.custom_video_player) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertNotNull("back on the video step", first.get().findViewById<PlayerView>(R.id.custom_video_player))
        first.closeScreen()

        // The second onboarding reads the consent saved by the first one, so the accept-all tag
        // must be missing.
        val next = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse("asked again", "consent:first:acceptAll" in next.get().testTags())
        next.closeScreen()
    }

    /**
     * Fixes one section order for both list comparisons in the first test.
     */
    private fun ConsentsInfo.sections() =
        listOf(functionalConsentSection, performanceConsentSection, socialConsentSection, targetingConsentSection)

    /**
     * Recursively collects every view implementing ViewRootForTest, flattens each root's unmerged
     * semantics tree, takes the first node tagged with the given tag and invokes its OnClick
     * action directly. The unmerged tree keeps tags on nodes that would otherwise be merged into a
     * parent. first throws NoSuchElementException if no node has the tag, and checkNotNull throws
     * if the node has no click action.
     */
    private fun click(root: View, tag: String) {
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val node = root.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
    }
}

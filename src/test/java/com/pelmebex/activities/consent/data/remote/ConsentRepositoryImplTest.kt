/*
 * Runs the cached consent repository against a MockWebServer, built through the same module
 * providers the app uses, with a real ConsentDataStore and a reflective proxy as the remote
 * config. getConsentsInfo and getNeededToAskForConsentsFlow are read as flows. updateConsentsInfo
 * stores the choices and posts them to the cookies auditor endpoint. Per these tests, the sync
 * flag is cleared after a successful send and stays set after a refused one. The proxy reads the
 * mutable consentScreenOn on every call, so a test can change what the repository sees between two
 * calls without rebuilding anything.
 */
package com.pelmebex.activities.consent.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.consent.data.di.ConsentModule
import com.pelmebex.activities.consent.data.local.ConsentDataStore
import com.pelmebex.activities.consent.domain.model.ConsentStatus
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.data.di.NetworkingBaseModule
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.core.featureswitch.FeatureSwitchDefaults
import com.pelmebex.core.featureswitch.FeatureSwitchProd
import com.pelmebex.core.util.ConsentRemoteConfigData
import com.pelmebex.core.util.ConsentRemoteConfigType
import com.pelmebex.core.util.RemoteConfigManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentRepositoryImplTest {
    private val server = MockWebServer()
    /**
     * The proxy reads this at every isConsentScreenEnabled call, so a new value takes effect on
     * the next flow read.
     */
    private var consentScreenOn = true

    // The remote config answers only what the consent job reads.
    private val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigManager::class.java)) { _, m, _ ->
        when (m.name) {
            "isConsentScreenEnabled" -> consentScreenOn
            "consentMonths" -> 6
            "getConsentModeCategories" -> ConsentRemoteConfigData(
                functional = ConsentRemoteConfigType.GRANTED,
                social = ConsentRemoteConfigType.DISABLED_DENIED,
            )
            else -> error("unexpected ${m.name}")
        }
    } as RemoteConfigManager

    /**
     * Each test instance builds its own repository in the field initializer. server.url starts the
     * MockWebServer if it isn't running yet.
     */
    private val repository: ConsentRepository = run {
        // The feature switch is given the same proxy, so any remote config method it calls beyond
        // the three answered names throws "unexpected".
        val featureSwitch = FeatureSwitchProd(FeatureSwitchDefaults(remoteConfig))
        val converter = NetworkingBaseModule.provideJacksonConverterFactory(ParsersModule.provideJacksonMapper())
        ConsentModule.provideCachedConsentRepository(
            ConsentModule.provideConsentAPI(server.url("/"), OkHttpClient(), converter),
            ConsentDataStore(ApplicationProvider.getApplicationContext(), featureSwitch),
            featureSwitch,
            remoteConfig,
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `saved consents are sent to the cookies auditor and then marked as synced`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        // Starts from the stored consents, sets instanceId and flips the performance section. In
        // the expected body, performance is GRANTED from the toggle, while functional GRANTED and
        // social DENIED follow the proxy's GRANTED and DISABLED_DENIED values.
        val chosen = repository.getConsentsInfo().first().let {
            it.copy(instanceId = "device-1", performanceConsentSection = it.performanceConsentSection.toggle())
        }
        repository.updateConsentsInfo(chosen)

        // takeRequest returns null after 5 seconds without a request, and !! turns that into a
        // failure. The wait is needed because the send is not awaited by updateConsentsInfo's
        // caller here.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /ws-cookies-auditor/consent", "${request.method} ${request.path}")
        val mapper = ObjectMapper()
        // Both sides are parsed into Jackson trees, so key order and whitespace in the sent body
        // don't affect the comparison.
        assertEquals(
            mapper.readTree("""{"user_id":"device-1","channel":"APPS","consent":{"necessary":"NO_CHOICE",
                "functional":"GRANTED","performance":"GRANTED","social":"DENIED","targeting":"DENIED"}}"""),
            mapper.readTree(request.body.readUtf8()),
        )
        // first { } suspends until a value with the flag cleared is emitted, so this waits for the
        // sync mark. If the flag is never cleared, the test hangs instead of failing.
        assertFalse(repository.getConsentsInfo().first { !it.needsSyncToServer }.needsSyncToServer)
    }

    @Test
    fun `a refused send keeps the consents waiting for sync`() = runBlocking {
        // A 500 answer makes the send fail.
        server.enqueue(MockResponse().setResponseCode(500))
        repository.updateConsentsInfo(repository.getConsentsInfo().first())

        server.takeRequest(5, TimeUnit.SECONDS)!!
        // A failed send emits nothing new to wait for, so a fixed pause gives the repository time
        // to handle the 500 before the flag is read.
        Thread.sleep(300)
        assertTrue(repository.getConsentsInfo().first().needsSyncToServer)
    }

    @Test
    fun `consent is asked again once expired, and the old choices are dropped`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        val stored = repository.getConsentsInfo().first()
        // Saves functional as not granted. Right after this save, the repository reports no need
        // to ask.
        repository.updateConsentsInfo(stored.copy(functionalConsentSection = ConsentStatus(isGranted = false, isEnabled = true)))
        assertFalse(repository.getNeededToAskForConsentsFlow().first())

        // With the modification date cleared and the consent screen switched off, the repository
        // still doesn't ask, and the saved functional choice stays not granted.
        repository.clearLastConsentModificationDate()
        consentScreenOn = false
        assertFalse(repository.getNeededToAskForConsentsFlow().first())
        assertFalse(repository.getConsentsInfo().first().functionalConsentSection.isGranted)

        // With the screen back on, the cleared date makes the repository ask again, and the saved
        // functional choice is no longer returned.
        consentScreenOn = true
        assertTrue(repository.getNeededToAskForConsentsFlow().first())
        // Unsaved choices fall back to the remote config defaults.
        assertEquals(ConsentStatus(isGranted = true, isEnabled = true), repository.getConsentsInfo().first().functionalConsentSection)
    }

    @Test
    fun `logging in grants the performance consent the user could choose`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        // After this call, the performance section is expected to be both granted and enabled.
        repository.updatePerformanceConsentInfoToGrantedWhenLogged()
        assertEquals(ConsentStatus(isGranted = true, isEnabled = true), repository.getConsentsInfo().first().performanceConsentSection)
    }
}

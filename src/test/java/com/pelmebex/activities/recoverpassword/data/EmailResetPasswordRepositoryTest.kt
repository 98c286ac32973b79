/*
 * Tests the e-mail reset-password repository against a MockWebServer through the API that
 * ResetPasswordModule builds. Each test queues canned responses in the order the calls are made,
 * then reads the recorded requests to check method, path and JSON body. update maps a 400 to
 * WeakRequestException and a 410 to ExpiredRequestException, while other failures stay an ApiError
 * with their status. validateRequest returns the masked e-mail and leaves a 410 as an ApiError.
 */
package com.pelmebex.activities.recoverpassword.data

import com.pelmebex.activities.recoverpassword.data.di.ResetPasswordModule
import com.pelmebex.activities.recoverpassword.domain.ExpiredRequestException
import com.pelmebex.activities.recoverpassword.domain.WeakRequestException
import com.pelmebex.core.network.ApiError
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.jacksonConverter
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailResetPasswordRepositoryTest {
    private val server = MockWebServer()
    private val converter = jacksonConverter()

    // update() and validateRequest() never read the settings.
    private val noSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, m, _ ->
        error("settings not expected: ${m.name}")
    } as SettingsRepository

    private val repository = EmailResetPasswordRepository(
        noSettings,
        ResetPasswordModule.provideResetPasswordApi(server.url("/"), OkHttpClient(), converter),
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * MockWebServer serves queued responses first in, first out, so each answer is queued right
     * before the call it serves.
     */
    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun `update puts the new password under the hash and maps 400 and 410 only`() = runTest {
        answer(204)
        assertTrue(repository.update("abcdefghi1", "h4sh").isSuccess)
        // Only the first request is taken here; the requests from the later failing calls stay
        // unread.
        val request = server.takeRequest()
        assertEquals("PUT /ws/0/customer-orchestrator/v1/account/h4sh/resetpwd", "${request.method} ${request.path}")
        assertEquals("""{"password":"abcdefghi1"}""", request.body.readUtf8())

        answer(400)
        assertTrue(repository.update("short", "h4sh").exceptionOrNull() is WeakRequestException)
        answer(410)
        assertTrue(repository.update("abcdefghi1", "h4sh").exceptionOrNull() is ExpiredRequestException)
        answer(503)
        // 503 is neither of the two mapped codes, so the plain ApiError comes through with that
        // status.
        assertEquals(503, (repository.update("abcdefghi1", "h4sh").exceptionOrNull() as ApiError).code)
    }

    @Test
    fun `validating a hash gives the obfuscated e-mail and keeps a 410 as it came`() = runTest {
        answer(200, """{"obfuscatedEmail":"a***@example.com"}""")
        assertEquals("a***@example.com", repository.validateRequest("h4sh").getOrThrow())
        assertEquals("/ws/0/customer-orchestrator/v1/account/h4sh/resetpwd/info", server.takeRequest().path)

        answer(410)
        assertEquals(410, (repository.validateRequest("old").exceptionOrNull() as ApiError).code)
    }
}

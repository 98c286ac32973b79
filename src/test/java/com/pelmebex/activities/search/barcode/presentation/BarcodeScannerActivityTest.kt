/*
 * Tests the barcode lookup view model against a MockWebServer and the scanner activity's camera
 * permission flow under Robolectric. The view model gets the real API and repository modules and
 * an unconfined main dispatcher set per test. tearDown resets that dispatcher along with the
 * server and any opened screen. The lookup tests check four things: a 13-digit EAN is requested on
 * the EAN path and mapped to a product id; a 12-digit code sends nothing; a failed lookup sets an
 * error; and retry sends the same code again without raising an error. The activity test checks
 * that refusing the camera opens manual entry.
 */
package com.pelmebex.activities.search.barcode.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import com.pelmebex.activities.search.barcode.di.BarcodeApiModule
import com.pelmebex.activities.search.barcode.di.BarcodeModule
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.texts
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BarcodeScannerActivityTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // screen stays null in tests that open no activity.
        screen.closeScreen()
        server.shutdown()
        Dispatchers.resetMain()
    }

    private fun viewModel(): BarcodeViewModel {
        // Set inside viewModel(), so only tests that build one replace the main dispatcher. The
        // unconfined dispatcher runs launched work at once on the calling thread until its first
        // suspension.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val converter = jacksonConverter()
        return BarcodeViewModel(BarcodeModule.bindProvideBarcodeRepository(BarcodeApiModule.provideBarcodeAPI(OkHttpClient(), converter, server.url("/"))))
    }

    @Test
    fun `a scanned EAN is looked up and gives the product and colour to open`() = runTest {
        server.enqueue(MockResponse().setBody("""{"color":"56","reference":"87012345","size":"38"}"""))
        val viewModel = viewModel()

        viewModel.submitBarcode("8445012345678")

        val state = viewModel.state.first { it.productItem != null }
        // The id holds the reference and colour from the body with 00 as its third part, not the
        // size 38.
        assertEquals(BasicId("87012345", "56", "00"), state.productItem)
        assertEquals("/ws-product/v3/products/ean/8445012345678", server.takeRequest().path)
    }

    @Test
    fun `a code of the wrong length is ignored, a failed lookup shows the error and a retry asks again silently`() = runTest {
        val viewModel = viewModel()
        viewModel.submitBarcode("844501234567")
        // A code of the wrong length leaves the state at its default and makes no request.
        assertEquals(BarcodeState(), viewModel.state.value)
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(404))
        viewModel.submitBarcode("8445012345678")
        // The error state keeps the code, which retry reuses below.
        assertEquals(BarcodeState(barcodeError = true, code = "8445012345678"), viewModel.state.first { !it.isLoading })
        viewModel.dismissError()

        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.retry()
        // After retry, a 500 leaves barcodeError false. The retry fails without an error but keeps
        // the code.
        assertEquals(BarcodeState(code = "8445012345678"), viewModel.state.first { !it.isLoading })
        // The failed lookup and the retry both asked for the same EAN path, so the two paths
        // collapse to one.
        assertEquals(listOf("/ws-product/v3/products/ean/8445012345678"), List(2) { server.takeRequest().path }.distinct())
    }

    @Test
    fun `the scanner asks for the camera and, refused, opens manual entry`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        val activity = Robolectric.buildActivity(BarcodeScannerActivity::class.java, Intent(app, BarcodeScannerActivity::class.java)).setup().also { screen = it }.get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The manual entry's top bar shows its title in capitals.
        assertTrue(app.getString(R.string.search_barcodeScanner_title).uppercase() !in activity.texts())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(app.getString(R.string.search_barcodeScanner_title).uppercase() in activity.texts())
    }
}

package com.pelmebex.activities.pdp.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.Settings
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a product whose detail cannot load offers a retry`() {
        val entryPoint = EntryPointAccessors.fromApplication(app, FirebaseCrashlyticsInitializerEntryPoint::class.java)
        runBlocking { entryPoint.settingsRepository().set(Settings.Id("001", "ES", "es")) }
        val intent = Intent(app, ProductDetailActivity::class.java)
            .putExtra(ProductDetailActivity.EXTRA_ITEM_ID, BasicId("1234", "56", "00").key)
            .putExtra(ProductDetailActivity.EXTRA_PRODUCT_LIST_ID, "catalog")

        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val tags = activity.testTags()
        assertTrue(tags.toString(), "pdp:retryButton" in tags && "pdp:sizeSelector" !in tags)
    }

    private fun Activity.testTags(): Set<String> {
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        fun SemanticsNode.tags(): List<String> =
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + children.flatMap { it.tags() }
        return window.decorView.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tags() }.toSet()
    }
}

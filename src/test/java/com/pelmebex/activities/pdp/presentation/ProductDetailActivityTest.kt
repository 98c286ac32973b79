/*
 * Opens the product detail screen for a product whose detail cannot be loaded and checks that a
 * retry button is shown instead of the size selector.
 */
package com.pelmebex.activities.pdp.presentation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.testing.storeCountry
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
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
        // Stores a country first, so the screen gets past country selection and tries to load the
        // product.
        storeCountry()
        val intent = Intent(app, ProductDetailActivity::class.java)
            .putExtra(ProductDetailActivity.EXTRA_ITEM_ID, BasicId("1234", "56", "00").key)
            .putExtra(ProductDetailActivity.EXTRA_PRODUCT_LIST_ID, "catalog")

        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val tags = activity.testTags()
        // Both checks run at once, so a screen showing retry next to a size selector also fails.
        assertTrue(tags.toString(), "pdp:retryButton" in tags && "pdp:sizeSelector" !in tags)
    }
}

package com.pelmebex.activities.utils

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.Picasso
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MangoToolbarTest {

    @Test
    fun `a logo loaded into a toolbar with no logo view leaves Picasso's bitmap usable`() {
        // Built in code, the toolbar never inflates its child views, so it has no logo view.
        val toolbar = MangoToolbar(ApplicationProvider.getApplicationContext())
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        toolbar.onBitmapLoaded(bitmap, Picasso.LoadedFrom.MEMORY)

        assertFalse(bitmap.isRecycled)
    }
}

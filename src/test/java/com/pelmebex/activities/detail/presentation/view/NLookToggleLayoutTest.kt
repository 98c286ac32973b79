/*
 * Checks NavLookToggleLayout under Robolectric in two ways. Its SavedState must survive a round
 * trip through a Parcel, and its visual state must follow the parent's pre-draw callbacks only
 * while the view is attached to that parent.
 */
package com.pelmebex.activities.detail.presentation.view

import android.app.Activity
import android.os.Parcel
import android.view.AbsSavedState
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NLookToggleLayoutTest {

    @Test
    fun `the look toggle's saved state is read back after process death`() {
        val parcel = Parcel.obtain()
        // Flags 0 writes the state with no parcelable flags; rewinding the data position to 0
        // makes the read start at the written object.
        parcel.writeParcelable(NLookToggleLayout.SavedState(1, 0, true, false, AbsSavedState.EMPTY_STATE), 0)
        parcel.setDataPosition(0)

        // The layout's class loader is passed so the nested SavedState class can be resolved while
        // reading.
        val restored = parcel.readParcelable<NLookToggleLayout.SavedState>(NLookToggleLayout::class.java.classLoader)!!
        assertEquals(1 to true, restored.currentLook to restored.active)
    }

    @Test
    fun `a detached look toggle skips the window's frames until it is attached again`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // Runs queued main-looper work so the activity finishes setting up before the toggle is
        // created.
        ShadowLooper.idleMainLooper()
        val toggle = NLookToggleLayout(activity)

        parent.addView(toggle)
        parent.removeView(toggle)
        // Pre-draw fired after removal leaves the toggle Collapsed; only after it is added back
        // does the next pre-draw move it to Expanded.
        parent.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(NLookToggleLayout.VisualState.Collapsed, toggle.visualState)

        parent.addView(toggle)
        parent.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(NLookToggleLayout.VisualState.Expanded, toggle.visualState)
    }
}

package com.pelmebex.activities.detail.presentation.view

import android.os.Parcel
import android.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NLookToggleLayoutTest {

    @Test
    fun `the look toggle's saved state is read back after process death`() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(NLookToggleLayout.SavedState(1, 0, true, false, AbsSavedState.EMPTY_STATE), 0)
        parcel.setDataPosition(0)

        val restored = parcel.readParcelable<NLookToggleLayout.SavedState>(NLookToggleLayout::class.java.classLoader)!!
        assertEquals(1 to true, restored.currentLook to restored.active)
    }
}

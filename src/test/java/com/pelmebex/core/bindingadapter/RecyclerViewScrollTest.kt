/*
 * Checks that both copies of RecyclerViewScroll behave alike: this package's and the one imported
 * under an alias. A fast scroll must call the layout manager's scrollToPosition, and a smooth
 * scroll must call smoothScrollToPosition. The layout manager only records calls, so the list
 * needs no adapter or layout pass.
 */
package com.pelmebex.core.bindingadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pelmebex.activities.core.bindingadapter.RecyclerViewScroll as OlderRecyclerViewScroll

@RunWith(RobolectricTestRunner::class)
class RecyclerViewScrollTest {
    private val calls = mutableListOf<String>()
    private val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
        // Both scroll entry points log instead of moving, so the assertion compares the order and
        // kind of calls.
        layoutManager = object : LinearLayoutManager(context) {
            override fun scrollToPosition(position: Int) {
                calls += "jump to $position"
            }

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                calls += "glide to $position"
            }
        }
    }

    @Test
    fun `a fast scroll jumps and a smooth scroll glides, in both copies`() {
        RecyclerViewScroll.FastScroll(3).performScrollOn(list)
        RecyclerViewScroll.SmoothScroll(5).performScrollOn(list)
        OlderRecyclerViewScroll.FastScroll(3).performScrollOn(list)
        OlderRecyclerViewScroll.SmoothScroll(5).performScrollOn(list)

        // Two entries per copy, in the order the four scrolls above ran.
        assertEquals(listOf("jump to 3", "glide to 5", "jump to 3", "glide to 5"), calls)
    }
}

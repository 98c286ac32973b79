/*
 * Forwards page-change callbacks from an InfiniteViewPager to a target listener, converting
 * positions through the pager's infiniteAdapter.truePosition; scroll and select events are dropped
 * while that adapter is null, while scroll-state changes always pass through.
 */
package com.pelmebex.activities.widgets

import androidx.viewpager.widget.ViewPager

internal class ConvertingPageChangeListener(
    private val target: ViewPager.OnPageChangeListener,
    private val viewPager: InfiniteViewPager
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        target.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val wrapper = viewPager.infiniteAdapter ?: return
        target.onPageScrolled(wrapper.truePosition(position), positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        val wrapper = viewPager.infiniteAdapter ?: return
        target.onPageSelected(wrapper.truePosition(position))
    }
}

/*
 * Base pager adapter adding an overridable page height that defaults to 1f.
 */
package com.pelmebex.activities.widgets

import androidx.viewpager.widget.PagerAdapter

abstract class VerticalPagerAdapter : PagerAdapter() {
    open fun getPageHeight(pos: Int): Float = 1f
}

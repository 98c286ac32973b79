/*
 * Backs a ViewPager with one ImageView per image item. instantiateItem builds each page, adds it
 * to the container and returns the view itself as the page's key. isViewFromObject matches pages
 * by that identity, and destroyItem removes the same view.
 */
package com.pelmebex.activities.stories.presentation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem
import com.pelmebex.core.bindingadapter.genericImageViewBinding

/**
 * The story slides: one page per item, each a full-screen image loaded from the item's src.
 */
class StoriesAdapter(private val items: List<ImageItem>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * The key returned by instantiateItem is the ImageView, so identity is the match.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Only the URL is given; the other arguments pass null, 0 or false.
            genericImageViewBinding(
                colorBackground = null,
                url = Uri.parse(items[position].src),
                progress = null,
                errorView = null,
                preferredWidth = 0,
                preferredHeight = 0,
                circularImage = false,
                centerInside = false,
                defaultImageRes = 0
            )
        }
        // The pager expects the page to be in the container when this returns.
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

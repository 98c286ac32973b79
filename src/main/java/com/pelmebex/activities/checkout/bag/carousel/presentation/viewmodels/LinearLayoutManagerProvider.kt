/*
 * Supplies the bag carousel RecyclerView with a horizontal, non-reversed LinearLayoutManager; one
 * object under a fixed id serves every carousel, while create builds a new manager per call.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.core.bindingadapter.LayoutManagerProvider

internal object LinearLayoutManagerProvider : LayoutManagerProvider {
    override val id = "com.pelmebex.bag-carousel.linear-manager-provider"
    override fun create(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

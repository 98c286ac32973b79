/*
 * Supplies RecyclerView layout managers under a string id. Instances come only from the companion
 * factories, because the constructor is private. Each factory captures the orientation and reverse
 * flag in a lambda. Every create call runs that lambda and returns a new LinearLayoutManager bound
 * to the given context.
 */
package com.pelmebex.core.bindingadapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager

class CustomLayoutManagerProvider private constructor(
    override val id: String,
    private val block: (Context) -> LayoutManager
) : LayoutManagerProvider {

    companion object {
        fun vertical(id: String, reverseLayout: Boolean = false) =
            linear(id = id, reverseLayout = reverseLayout, orientation = RecyclerView.VERTICAL)

        fun horizontal(id: String, reverseLayout: Boolean = false) =
            linear(id = id, reverseLayout = reverseLayout, orientation = RecyclerView.HORIZONTAL)

        private fun linear(id: String, reverseLayout: Boolean, @RecyclerView.Orientation orientation: Int) =
            CustomLayoutManagerProvider(id) { context ->
                LinearLayoutManager(context, orientation, reverseLayout)
            }

        /**
         * Uses a fixed id and a vertical orientation that is not reversed.
         */
        fun default() = vertical(id = "com.pelmebex.default-layout-provider")
    }

    /**
     * A manager is built on each call rather than cached.
     */
    override fun create(context: Context): LayoutManager = block(context)
}

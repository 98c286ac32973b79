/*
 * Supplies RecyclerView layout managers, keyed by a string id, built per Context.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerProvider {
    val id: String
    fun create(context: Context): RecyclerView.LayoutManager
}

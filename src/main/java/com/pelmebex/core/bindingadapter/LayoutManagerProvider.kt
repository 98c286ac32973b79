/*
 * Creates a layout manager, and its id tells the binding when to replace it.
 */
package com.pelmebex.core.bindingadapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerProvider {
    val id: String

    fun create(context: Context): RecyclerView.LayoutManager
}

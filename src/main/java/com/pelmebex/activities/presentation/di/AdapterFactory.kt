/*
 * Builds a RecyclerView adapter that also receives items and viewmodels of the given types through
 * ItemReceiver.
 */
package com.pelmebex.activities.presentation.di

import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.core.bindingadapter.ItemReceiver

interface AdapterFactory<Adapter, ItemType, ViewModelType>
        where Adapter : RecyclerView.Adapter<*>, Adapter : ItemReceiver<ItemType, ViewModelType> {
    fun create() : Adapter
}

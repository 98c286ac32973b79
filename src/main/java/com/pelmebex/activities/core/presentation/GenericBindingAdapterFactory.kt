/*
 * Builds GenericAdapter instances without the lifecycle delegate, each using the legacy data
 * binding component from BindingScopeManager. Also exposes a selected_item binding attribute for
 * RecyclerView.
 */
package com.pelmebex.activities.core.presentation

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.activities.presentation.di.AdapterFactory
import javax.inject.Inject

class GenericBindingAdapterFactory @Inject constructor(
        private val dataBindingComponentProvider: BindingScopeManager
) : AdapterFactory<GenericAdapter, Any, TypeMarker> {

    override fun create(): GenericAdapter {
        return GenericAdapter(false).apply {
            setOverrideComponent(dataBindingComponentProvider.legacyComponent)
        }
    }

    companion object {
        const val KEY = "generic-adapter-key"

        /**
         * Forwards the bound value to setSelectedItem. When the RecyclerView has no adapter or an
         * adapter of another type, the call does nothing.
         */
        @JvmStatic
        @BindingAdapter("selected_item")
        fun bindGenericAdapterSelectedItem(view: RecyclerView, item: Any?) {
            (view.adapter as? GenericAdapter)?.setSelectedItem(item)
        }
    }
}

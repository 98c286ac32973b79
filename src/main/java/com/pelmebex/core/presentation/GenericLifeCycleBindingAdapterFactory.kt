/*
 * Builds GenericAdapter instances with lifecycle forwarding on, so attach and detach events also
 * reach the delegate. Each one gets the legacy binding component from the injected scope manager
 * before being returned. The companion declares the same selected_item attribute as the
 * non-lifecycle factory.
 */
package com.pelmebex.core.presentation

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.activities.presentation.di.AdapterFactory
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class GenericLifeCycleBindingAdapterFactory @Inject constructor(
    private val dataBindingComponentProvider: BindingScopeManager
) :
    AdapterFactory<GenericAdapter, Any?, TypeMarker> {

    override fun create(): GenericAdapter {
        return GenericAdapter(true).apply {
            setOverrideComponent(dataBindingComponentProvider.legacyComponent)
        }
    }

    companion object {

        const val KEY: String = "generic-lifecycled-adapter-key"

        @BindingAdapter("selected_item")
        @JvmStatic
        fun bindGenericAdapterSelectedItem(view: RecyclerView, item: Any?) {
            (view.adapter as? GenericAdapter)?.let {
                // Only runs when the RecyclerView's adapter is a GenericAdapter.
                it.setSelectedItem(item)
            }
        }
    }
}

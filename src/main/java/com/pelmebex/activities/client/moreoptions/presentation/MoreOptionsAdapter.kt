/*
 * Shows option view models in a RecyclerView through a data-binding adapter, binding each element
 * to a layout variable. Items arrive through setItemFactory, which turns each OptionItem into an
 * OptionVM with the supplied factory. A private lifecycle, handed to the bindings as their owner,
 * moves to STARTED on attach and back to CREATED on detach. A view-binding delegate receives the
 * same attach and detach calls.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.adapters.VariableBinding
import com.pelmebex.activities.client.moreoptions.domain.OptionItem
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionVM
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import javax.inject.Inject

class MoreOptionsAdapter : BasicBindingAdapter<OptionVM>(), ItemReceiver<OptionItem, OptionVM> {

    companion object {
        const val KEY = "com.pelmebex.adapter-key.more-option-adapter"
    }

    /**
     * The getter reads lifecycleRegistry on each call instead of capturing it, so owner can be
     * built first and passed to LifecycleRegistry below. Swapping the two declarations would hand
     * the registry a null owner.
     */
    private val owner: LifecycleOwner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = lifecycleRegistry }
    @Suppress("LeakingThis")
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(owner)

    @Suppress("LeakingThis")
    private val viewbindingAdapterDelegate = ViewBindedAdapterDelegate(this)

    private var factory: ItemViewModelFactory<OptionItem, OptionVM>? = null

    // 22 is the generated binding variable id for the item view model
    private val itemBinder: (VariableBinding, Int, TypeMarker) -> Unit = { binding, _, element ->
        binding.bindValue(22, element)
    }

    init {
        setItemBinder(itemBinder)
        setLifecycleOwner(owner)
    }

    override fun setItemFactory(
        items: List<OptionItem>,
        viewModelFactory: ItemViewModelFactory<OptionItem, OptionVM>,
    ) {
        factory = viewModelFactory
        setItems(items.map { viewModelFactory.create(it) })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewbindingAdapterDelegate.onAttachedToRecyclerView(recyclerView)
        // Observers tied to owner count as active from STARTED, so bound values update only while
        // the adapter is attached.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        viewbindingAdapterDelegate.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Builds a new adapter on every create call.
     */
    class MoreOptionsAdapterFactory @Inject constructor() :
        AdapterFactory<MoreOptionsAdapter, OptionItem, OptionVM> {
        override fun create(): MoreOptionsAdapter = MoreOptionsAdapter()
    }
}

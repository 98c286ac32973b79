/*
 * Gives a BindingAdapter a lifecycle owner tied to its RecyclerView. The owner is CREATED when the
 * adapter attaches, STARTED while the recycler view is in a window, CREATED again after it leaves
 * the window, and DESTROYED when the adapter detaches. The attach step also sets the adapter's
 * override binding component from the recycler view's context. onAttachedToRecyclerView must run
 * before the window callbacks or onDetachedFromRecyclerView, which all read the lateinit registry.
 */
package com.pelmebex.core.bindingadapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BindingAdapter
import com.pelmebex.activities.di.MangoContext

class ViewBindedAdapterDelegate(private val bindingAdapter: BindingAdapter) {

    /**
     * A new registry is built on each attach, so an adapter that is attached again starts from a
     * fresh lifecycle.
     */
    private lateinit var lifecycleRegistry:LifecycleRegistry
    private val onAttachedToWindowListener = object :
            View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        override fun onViewAttachedToWindow(v: View) {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }
    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val viewBindedLifecycle = object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = lifecycleRegistry
        }
        lifecycleRegistry = LifecycleRegistry(viewBindedLifecycle)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        bindingAdapter.lifecycleOwner = viewBindedLifecycle

        val context = recyclerView.context
        bindingAdapter.overrideComponent = MangoContext.getBindingComponent(context)

        recyclerView.addOnAttachStateChangeListener(onAttachedToWindowListener)

        // The listener only reports later changes, so a recycler view already in a window is
        // started here.
        if (recyclerView.isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(onAttachedToWindowListener)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        bindingAdapter.lifecycleOwner = null
        bindingAdapter.overrideComponent= null
    }

}

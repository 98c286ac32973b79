/*
 * Gives a RecyclerView binding adapter a lifecycle that follows the RecyclerView's window
 * attachment: CREATED once attached to the adapter, STARTED while in a window, DESTROYED after
 * detaching. onAttachedToRecyclerView must run before any attach callback fires or
 * onDetachedFromRecyclerView is called, because both read the lateinit registry. For the same span
 * of time it also installs a binding component taken from MangoContext.
 */
package com.pelmebex.activities.core.bindingadapter

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BindingAdapter
import com.pelmebex.activities.di.MangoContext

class ViewBindedAdapterDelegate constructor(private val bindingAdapter: BindingAdapter) {

    /**
     * Created anew on each attach, so a delegate that is attached again gets a fresh registry
     * instead of reviving a destroyed one.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    private val onAttachedToWindowListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        override fun onViewAttachedToWindow(v: View) {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        val lifecycleOwner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = lifecycleRegistry
        }
        this.lifecycleRegistry = LifecycleRegistry(lifecycleOwner)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        bindingAdapter.setLifecycleOwner(lifecycleOwner)
        bindingAdapter.setOverrideComponent(
            MangoContext.getBindingComponent(recyclerView.context) as DataBindingComponent
        )

        recyclerView.addOnAttachStateChangeListener(onAttachedToWindowListener)
        // When the view is already in a window no attach callback will arrive, so STARTED is set
        // directly.
        if (recyclerView.isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the listener first stops a later window detach from moving the destroyed
        // registry back to CREATED.
        recyclerView.removeOnAttachStateChangeListener(onAttachedToWindowListener)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED

        bindingAdapter.setLifecycleOwner(null)
        bindingAdapter.setOverrideComponent(null)
    }

}

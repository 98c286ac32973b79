/*
 * Sets the binding's lifecycle owner to the observed owner on start and clears it on stop, so the
 * binding observes only while its owner is started. The binding is held weakly, and the first
 * start or stop after it is collected unregisters this observer. Destroy also unregisters it.
 */
package com.pelmebex.activities.core.util.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class ShittyLifecycleObserverWorkaround(
    viewDataBinding: ViewDataBinding
) : DefaultLifecycleObserver {

    private val viewDataBindingRef = WeakReference(viewDataBinding)

    private fun getBinding(owner: LifecycleOwner): ViewDataBinding? {
        val binding = viewDataBindingRef.get()
        if (binding == null) {
            owner.lifecycle.removeObserver(this)
        }
        return binding
    }

    override fun onStart(owner: LifecycleOwner) {
        getBinding(owner)?.lifecycleOwner = owner
    }

    override fun onStop(owner: LifecycleOwner) {
        getBinding(owner)?.lifecycleOwner = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    companion object {

        /**
         * Does the same as assignLifecycle on ViewDataBinding.
         */
        @JvmStatic
        fun install(owner: LifecycleOwner, binding: ViewDataBinding) {
            owner.lifecycle.addObserver(ShittyLifecycleObserverWorkaround(binding))
        }

    }
}

package com.pelmebex.core.util.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Workaround for ViewDataBinding's handling of lifecycle owner changes.
 *
 * Assigns the owner as the binding's lifecycle owner when it starts and clears it
 * when it stops. The binding is held weakly; the observer removes itself once the
 * binding is gone or the owner is destroyed.
 */
class ShittyLifecycleObserverWorkaround(viewDataBinding: ViewDataBinding) : DefaultLifecycleObserver {

	private val viewDataBindingRef = WeakReference(viewDataBinding)
	private fun getBinding(owner: LifecycleOwner): ViewDataBinding? {
		val res = viewDataBindingRef.get()
		// Once the binding is collected there is nothing left to update, so the observer detaches
		// itself.
		if (res == null) {
			owner.lifecycle.removeObserver(this)
		}
		return res
	}

	companion object {
		@JvmStatic
		fun install(owner: LifecycleOwner, binding: ViewDataBinding) {
			owner.lifecycle.addObserver(
					ShittyLifecycleObserverWorkaround(binding)
			)
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		getBinding(owner)?.let {
			it.setLifecycleOwner(owner)
		}
	}

	/**
	 * Clearing here means the binding has a lifecycle owner only between start and stop.
	 */
	override fun onStop(owner: LifecycleOwner) {
		getBinding(owner)?.let {
			it.setLifecycleOwner(null)
		}
	}

	/**
	 * Any start was already undone by onStop, so only detaching is left.
	 */
	override fun onDestroy(owner: LifecycleOwner) {
		owner.lifecycle.removeObserver(this)
	}
}

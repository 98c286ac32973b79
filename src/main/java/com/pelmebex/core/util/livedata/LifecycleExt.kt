/*
 * Registers a ShittyLifecycleObserverWorkaround on the owner, so the binding uses that owner while
 * it is started and has none after it stops.
 */
package com.pelmebex.core.util.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

fun ViewDataBinding.assignLifecycle(owner: LifecycleOwner) {
	owner.lifecycle.addObserver(
			ShittyLifecycleObserverWorkaround(this)
	)
}

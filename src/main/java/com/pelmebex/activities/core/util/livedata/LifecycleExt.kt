/*
 * Makes the binding follow the given owner only while that owner is started, through the
 * workaround observer.
 */
package com.pelmebex.activities.core.util.livedata

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

fun ViewDataBinding.assignLifecycle(
    owner: LifecycleOwner
) {
    owner.lifecycle.addObserver(ShittyLifecycleObserverWorkaround(this))
}

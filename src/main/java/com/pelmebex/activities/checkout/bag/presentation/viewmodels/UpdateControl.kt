package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.TypeMarker

import java.util.concurrent.TimeUnit

/**
 * Contract for pushing new item lists into an adapter and scheduling work after an update. The
 * companion wraps a BasicBindingAdapter.
 */
interface UpdateControl<in T: TypeMarker> {
    companion object {
        fun <T: TypeMarker>createForBasicAdapter(adapter: BasicBindingAdapter<T>): UpdateControl<T> =
            UpdateControlImplementation(adapter)
    }

    fun update(nextItems: List<T>)
    fun registerTaskAfterUpdate(minTime: Long, unit: TimeUnit, task: ()->Unit)
}

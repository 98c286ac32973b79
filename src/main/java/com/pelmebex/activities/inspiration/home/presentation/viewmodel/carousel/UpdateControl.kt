/*
 * Declares how a binding adapter's items are replaced and how work is scheduled to run a minimum
 * time after updates, with a factory that returns the coroutine-based implementation for a
 * BasicBindingAdapter.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.TypeMarker

import java.util.concurrent.TimeUnit

interface UpdateControl<T : TypeMarker> {

   fun update(nextItems: List<T>)

   fun registerTaskAfterUpdate(minTime: Long, unit: TimeUnit, task: () -> Unit)

   companion object {

      fun <T : TypeMarker> createForBasicAdapter(adapter: BasicBindingAdapter<T>): UpdateControl<T> {
         return UpdateControlImplementation(adapter)
      }
   }
}

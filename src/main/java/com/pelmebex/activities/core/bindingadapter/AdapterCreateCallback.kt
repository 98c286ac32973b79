/*
 * Callback that hands over an adapter of the generic type once created.
 */
package com.pelmebex.activities.core.bindingadapter

interface AdapterCreateCallback<Adapter> {
    fun onAdapterCreated(adapter: Adapter)
}

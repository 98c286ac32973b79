/*
 * A single-method interface that receives an adapter once it is created.
 */
package com.pelmebex.core.bindingadapter

fun interface AdapterCreateCallback<Adapter> {
    fun onAdapterCreated(adapter: Adapter)
}

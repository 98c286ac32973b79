/*
 * A callback that runs once with the adapter after the list binding installs it.
 */
package com.pelmebex.core.bindingadapter

import androidx.recyclerview.widget.RecyclerView

interface OnAdapterInstalled<in A : RecyclerView.Adapter<*>> {
    fun onCompleted(adapter: A)
}

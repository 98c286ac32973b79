/*
 * Exposes zoom state to data binding as an observable zoomed-in flag and an observable ZoomState.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.databinding.ObservableBoolean

import com.pelmebex.core.util.ObservableData

interface ZoomStateVM {

    val zoomIn: ObservableBoolean

    val zoomState: ObservableData<PhotoViewBindingAdapter.ZoomState>

}

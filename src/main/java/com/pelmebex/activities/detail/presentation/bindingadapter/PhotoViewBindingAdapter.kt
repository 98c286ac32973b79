/*
 * Data binding adapters for a PhotoView and a page indicator. Each PhotoView keeps one
 * ZoomHelperBindingWrapper in its view tag, and both the zoomStateAttrChanged listener and the
 * indicator_displacement provider are set on that same wrapper. The indicator_displacement_binder
 * attribute passes the PageIndicatorView to the binder.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.github.chrisbanes.photoview.PhotoView
import com.pelmebex.activities.R
import com.rd.PageIndicatorView
import kotlin.jvm.JvmStatic

object PhotoViewBindingAdapter {

    @BindingAdapter(
        "zoomStateAttrChanged"
    )
    @JvmStatic
    fun setInverseBindingListener(photoView: PhotoView, inverseBindingListener: InverseBindingListener?) {
        getWrapper(photoView)
            .inverseBindingListener = inverseBindingListener
    }

    /**
     * Returns the wrapper cached under R.id.zoom_helper, so repeated bindings share one wrapper.
     * Any other tag value is replaced by a new wrapper.
     */
    private fun getWrapper(photoView: PhotoView): ZoomHelperBindingWrapper {
        val tag = photoView.getTag(R.id.zoom_helper)
        val wrapper = if (tag is ZoomHelperBindingWrapper) {
            tag
        } else {
            ZoomHelperBindingWrapper(photoView).also { newWrapper ->
                photoView.setTag(R.id.zoom_helper, newWrapper)
            }
        }
        return wrapper
    }

    @BindingAdapter(
        value = ["indicator_displacement_binder"],
        requireAll = true
    )
    @JvmStatic
    fun debugPageIndicatorView(
        view: PageIndicatorView,
        binder: DisplacementProvider.Binder
    ) {
        binder.bind(view)
    }

    @BindingAdapter(
        value = ["indicator_displacement"]
    )
    @JvmStatic
    fun debugPosition(photoView: PhotoView, displacementProvider: DisplacementProvider?) {
        getWrapper(photoView).displacementProvider = displacementProvider
    }

    enum class ZoomState {
        ZoomOn, ZoomOff
    }
}

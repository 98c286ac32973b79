/*
 * Computes a vertical correction that lines up the image's left-edge midpoint, mapped into screen
 * space, with the centre of a rectangle, then passes it to a DisplacementProvider. It runs at
 * construction and whenever a provider is assigned. It returns early when there is no provider,
 * the provider is disabled, or the view has no drawable.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.widget.ImageView

import androidx.databinding.InverseBindingListener

internal class ZoomHelperBindingWrapper(private val photoView: ImageView) {

    var displacementProvider: DisplacementProvider? = null
        set(value) {
            field = value
            fixDisplacement()
        }

    var inverseBindingListener: InverseBindingListener? = null


    private val offsetPoint = Point()
    private val transformMatrix = Matrix()

    private val centerPoint = floatArrayOf(0f, 0f)
    private val bulletsRect = Rect()

    init {
        fixDisplacement()
    }

    private fun fixDisplacement() {

        val provider = displacementProvider ?: return

        if (!provider.enabled) return

        val drawable = photoView.drawable ?: return

        centerPoint[0] = 0f
        centerPoint[1] = drawable.intrinsicHeight / 2f

        photoView.getGlobalVisibleRect(
            bulletsRect,
            offsetPoint
        )

        provider.globalRect(bulletsRect)

        transformMatrix.preTranslate(
            offsetPoint.x.toFloat(),
            offsetPoint.y.toFloat()
        )
        transformMatrix.mapPoints(centerPoint)

        // For example, a mapped midpoint at y=500 and a rect from 300 to 600 give 500 - 450 = 50.
        val correction = centerPoint[1] - (bulletsRect.bottom + bulletsRect.top) / 2f
        provider.applyTranslation(correction)
    }

}

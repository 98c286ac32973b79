/*
 * Applies the project's own styled attributes to the barcode scanner's view finder: a mask colour
 * only if the layout sets one, with no border stroke and a non-square frame.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import com.pelmebex.activities.R
import me.dm7.barcodescanner.core.ViewFinderView

class MangoViewFinder @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewFinderView(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MangoViewFinder)
        // The library's default mask colour is kept unless
        // the layout sets one.
        val maskColor = attributes.getColor(R.styleable.MangoViewFinder_mango_viewfinder_mask, -1)
        // The -1 fallback is never used, because the colour is applied only when the attribute is
        // present.
        if (attributes.hasValue(R.styleable.MangoViewFinder_mango_viewfinder_mask)) {
            setMaskColor(maskColor)
        }
        setBorderStrokeWidth(0)
        setSquareViewFinder(false)
        // The TypedArray must be recycled after the last read and must not be used after this
        // line.
        attributes.recycle()
    }

}

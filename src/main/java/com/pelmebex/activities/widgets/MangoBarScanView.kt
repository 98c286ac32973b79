package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pelmebex.activities.R
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zbar.ZBarScannerView

/**
 * ZBarScannerView from 'me.dm7.barcodescanner' package with support for custom viewfinders.
 *
 * To set a custom viewfinder, you can set the xml attribute `mango_viewfinder_layout` to a layout
 * whose root view implements [IViewFinder]; it will be used instead of the default viewfinder.
 */
class MangoBarScanView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ZBarScannerView(context, attributeSet) {

    private val mResourceId: Int

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MangoBarScanView)
        // 0 means the attribute is absent, which selects the library's default viewfinder.
        mResourceId = typedArray.getResourceId(R.styleable.MangoBarScanView_mango_viewfinder_layout, 0)
        // The TypedArray must be recycled once the value is read.
        typedArray.recycle()
    }

    override fun createViewFinderView(context: Context): IViewFinder {
        return if (mResourceId != 0) {
            // Passing this with attachToRoot false gives layout params from this view without
            // attaching. A root that does not implement IViewFinder throws ClassCastException.
            LayoutInflater.from(context).inflate(mResourceId, this, false) as IViewFinder
        } else {
            super.createViewFinderView(context)
        }
    }
}

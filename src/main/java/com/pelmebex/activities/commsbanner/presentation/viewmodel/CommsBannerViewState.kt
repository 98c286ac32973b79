/*
 * Holds observable banner state that data binding can watch: the content, whether to animate, and
 * visibility.
 */
package com.pelmebex.activities.commsbanner.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.core.util.ObservableData

class CommsBannerViewState {

    val commContent = ObservableData<CommContent>()

    val animate = ObservableBoolean(false)

    /**
     * Starts as View.GONE, so the banner takes no layout space at first.
     */
    val visibility = ObservableInt(View.GONE)
}

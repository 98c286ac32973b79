/*
 * Builds a new tag-manager event on every call for a size-guide click, using "click_size_guide"
 * and a "location" entry set to "size_selector".
 */
package com.pelmebex.activities.checkout.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

/**
 * Constant event with action "click_size_guide" sent from the size selector
 */
internal object SizeGuideClick : () -> MangoEvent<*> {
    override fun invoke(): MangoEvent<*> {
        // bundleOf from AndroidX packs the pair into an Android Bundle, which is attached to the
        // builder before create().
        return MangoEvent.TagManagerEvent(
            EventAnalytics
                .EventBuilder("click_size_guide")
                .bundleData(
                    bundleOf(
                        "location" to "size_selector"
                    )
                )
                .create()
        )
    }
}

/*
 * Carries a carousel item to add to the bag, with an optional originating view.
 */
package com.pelmebex.activities.detail.events

import android.view.View
import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem

data class AddToBagClickedEvent(
    val item: CarouselItem,
    val view: View? = null
)

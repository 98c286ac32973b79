/*
 * Adds a text definition and a view-taking more-action callback to a carousel-like view model.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.view.View
import com.pelmebex.core.bindingadapter.TextDefinition

interface MoreButtonCarouselVM<ItemType : Any>: CarouselLikeVM<ItemType> {
    val viewMoreText: TextDefinition
    fun onMoreAction(view: View)
}

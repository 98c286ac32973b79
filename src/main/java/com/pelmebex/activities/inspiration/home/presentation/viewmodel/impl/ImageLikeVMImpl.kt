/*
 * Adapts a still image tile into an image tile view model: image URL, title and subtitle are read
 * once at construction, the item type is the caller's layout via a constant type marker, and
 * clicks go straight to the supplied dispatcher.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.inspiration.home.domain.model.StillImageTile
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker

class ImageLikeVMImpl(
    stillImageTile: StillImageTile,
    private val clickDispatcher: (View) -> Unit,
    layout: Int,
) : ImageLikeTileVM, TypeMarker by constantTypeMarker(layout) {

    override val imageUrl: String = stillImageTile.imageUrl
    override val displayName: Simple = stillImageTile.title
    override val displayDescription: Simple = stillImageTile.subtitle

    override fun performClick(view: View) {
        clickDispatcher.invoke(view)
    }
}

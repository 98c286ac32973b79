/*
 * Adapts a BigStillImageTile to TallImageLikeTileVM. It copies the image URL, title, subtitle and
 * overlay label once at construction and reports the given layout as a fixed type marker. Clicks
 * go to the supplied dispatcher.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.inspiration.home.domain.model.BigStillImageTile
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker

internal class TallImageLikeVMImpl(
    stillImageTile: BigStillImageTile,
    private val clickDispatcher: (View) -> Unit,
    layout: Int
) : TallImageLikeTileVM, TypeMarker by constantTypeMarker(layout) {
    override val imageUrl = stillImageTile.imageUrl
    override val title = stillImageTile.title
    override val subtitle = stillImageTile.subtitle
    override val overlayText = stillImageTile.overlayLabel

    override fun performClick(view: View) = clickDispatcher(view)
}

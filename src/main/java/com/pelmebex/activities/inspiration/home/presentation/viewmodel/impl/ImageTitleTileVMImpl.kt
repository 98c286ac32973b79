/*
 * View model for an image tile with a title and a button. Image clicks and button clicks each
 * record a CTA event tagged with where the click landed, then call the same dispatcher, so only
 * the analytics differ between them. The item type is always the image-title layout.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.ImageTitleTileContent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.presentation.home.HomeAnalytics

class ImageTitleTileVMImpl(
    content: ImageTitleTileContent,
    private val homeAnalytics: HomeAnalytics,
    private val clickDispatcher: (View) -> Unit,
) : ImageTitleTileVM {

    /**
     * A null title becomes an empty string, so the binding never receives null here.
     */
    override val title: String = content.title.orEmpty()
    override val buttonText: String = content.buttonText
    override val imageUrl: String = content.imageUrl

    private val tileAnalytic: TileAnalytic = content.analytic

    override fun performClick(view: View) {
        // The analytics event is sent before the dispatcher runs, tagged Image; performButtonClick
        // follows the same order with Button.
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Image)
        clickDispatcher.invoke(view)
    }

    override fun performButtonClick(view: View) {
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Button)
        clickDispatcher.invoke(view)
    }

    override fun getItemType(): Int = R.layout.tile_image_title_like
}

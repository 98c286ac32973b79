/*
 * Adapts a GridTileContent to the GridTileVM contract by copying title, subtitle, button text and
 * images at construction. The image area and the button both call the same clickDispatcher. They
 * differ only in the click location reported to HomeAnalytics, so analytics can tell which part
 * was tapped while the resulting action stays the same.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer
import com.pelmebex.activities.inspiration.home.domain.model.GridTileContent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.presentation.home.HomeAnalytics

class GridTileVMImpl(
    content: GridTileContent,
    private val homeAnalytics: HomeAnalytics,
    private val clickDispatcher: (View) -> Unit
) : GridTileVM {

    override val title: String = content.title

    override val subtitle: String = content.subtitle

    override val buttonText: String = content.buttonText

    override val images: List<ImageContainer> = content.images
    /**
     * Used only to label click events, so it is not exposed through the interface.
     */
    private val tileAnalytic: TileAnalytic = content.analytic

    /**
     * The location analytic is sent before the dispatcher runs, so it goes out even when
     * dispatching leads to navigation away.
     */
    override fun performClick(view: View) {
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Image)
        clickDispatcher(view)
    }

    override fun performButtonClick(view: View) {
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Button)
        clickDispatcher(view)
    }

    /**
     * The grid layout resource id serves as the adapter item type for this tile.
     */
    override fun getItemType(): Int {
        return R.layout.tile_grid
    }
}

/*
 * Maps live shopping content to a tile. Title and image pass straight through, and the subtitle
 * joins the event's localized long date and short time. Both click handlers report which part was
 * tapped to analytics, then hand the view to the injected dispatcher.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.LiveShoppingTileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.presentation.home.HomeAnalytics

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LiveShoppingTileVMImpl(
        content: LiveShoppingTileContent,
        private val homeAnalytics: HomeAnalytics,
        private val clickDispatcher: (View) -> Unit
) : LiveShoppingTileVM {

    /**
     * Both formatters use the default locale, so content.date must carry date and time fields or
     * the subtitle throws at construction.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override val title: String = content.title
    /**
     * Computed once, as "<long date> - <short time>", so later locale changes don't reach an
     * existing tile.
     */
    override val subtitle: String = "%s - %s".format(dateFormatter.format(content.date), timeFormatter.format(content.date))
    override val imageUrl: String = content.imageUrl

    private val tileAnalytic = content.analytic

    override fun performClick(view: View) {
        // Analytics is sent before dispatch, and the image and button handlers differ only in the
        // reported location.
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Image)
        clickDispatcher(view)
    }

    override fun performButtonClick(view: View) {
        homeAnalytics.sendNewTileCTALocationEvent(tileAnalytic, TileClickedEvent.TileClickLocation.Button)
        clickDispatcher(view)
    }

    override fun getItemType(): Int = R.layout.tile_live_shopping
}

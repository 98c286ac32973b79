/*
 * View model for a big promo tile. It reads the label, sublabels, colours and legal message from
 * the promo and turns them into visibility flags for the layout. A click opens a navigation menu
 * built from the promo's content target; when that target is empty, it falls back to the regular
 * tile click behaviour. The info button sends an analytics event, then shows the legal message in
 * a dialog on tablets or in a modal otherwise.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.home.data.model.BigPromoTile
import com.pelmebex.activities.inspiration.home.domain.model.BigPromoTileContent
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewmodel.ClickableVM
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class BigPromoTileVM(
    val content: BigPromoTileContent,
    val targetDestinationHelper: TargetDestinationHelper,
    private val tracker: MangoTracker,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), ClickableVM, TypeMarker {

    private val clickDispatcher = RegularTileClickBehaviour(
        content,
        events,
        coroutineScope,
        targetDestinationHelper,
        deeplinkResolverInitializer
    )

    private val bigPromo: BigPromoTile = content.bigPromo

    val label: String = bigPromo.label

    /**
     * Empty strings are dropped, so a list holding only empty strings makes showSubtitle hide the
     * subtitle; a null list stays null.
     */
    val subLabels: List<String>? = bigPromo.subLabels?.filter { it.isNotEmpty() }

    val centerSubtitle: Boolean =  true

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable colour string, so a bad
     * value makes construction fail.
     */
    val backgroundColor: Int = Color.parseColor(bigPromo.backgroundColor)
    val fontColor = bigPromo.fontColor

    val legalMessage: String?

    init {
        legalMessage = bigPromo.legalMessage
    }

    fun showSubtitle() =
        VisibilityHelper.toVisibility((subLabels?.isNotEmpty() == true))

    fun showInfoButton() =
        VisibilityHelper.toVisibility(legalMessage?.isNotEmpty() == true)

    override fun getItemType(): Int {
        return R.layout.tile_big_promo
    }

    override fun performClick(view: View) {
        // For example, an empty contentTarget goes to the regular dispatcher. Otherwise the menu
        // receives the promo id, the label, the sub-brand flag set to true and the target items.
        if (bigPromo.contentTarget.isEmpty()) {
            clickDispatcher.invoke(view)
        } else {
            view.navigator.navigateTo(
                JetpackBasedDestination(
                    R.id.toNavigationMenu, bundleOf(
                        "menu-id" to bigPromo.id,
                        "menu-title" to bigPromo.label,
                        "menu-is-sub-brand" to true,
                        "menu-items" to bigPromo.contentTarget
                    )
                )
            )
        }
    }

    fun performInfoClick(view: View) {
        sendSafeSingleEvent(tracker) {
            HomeAnalyticsEventFactoryImpl.createBigPromoInfoEvent(
                content.infoGaEvent
            )
        }

        // orEmpty stops a null legal message from reaching the destination; showInfoButton already
        // hides the button when the message is null or empty.
        view.navigator.navigateTo(
            if (BaseUtils.isTabletEnabled(view.context)) {
                DialogDestinationFactory.createDialogInfoMessageDestination(
                    legalMessage.orEmpty()
                )
            } else {
                DialogDestinationFactory.createModalInfoMessageDestination(
                    legalMessage.orEmpty()
                )
            }
        )
    }
}

/*
 * Generic view model for a discover menu row. It is built from field values directly or, through
 * the companion factory, from a SectionMenuItem. Taps on the row and on its info button become
 * events pushed through the delegated event manager. Layout choice, subtitle and info-button
 * visibility, and right-to-left mirroring are all derived from the fields.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.text.TextUtils
import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.core.presentation.VisibilityHelper
import io.reactivex.Observable
import java.util.Locale

class SimpleMenuItemVM<out T : DiscoverMenuItem>(
        override val menu: T,
        override val title: CharSequence,
        override val highlight: Boolean = false,
        override val backgroundImage: String? = "",
        override var subtitle: String? = null,
        override val color: String? = null,
        override val subLabels: List<String>? = null,
        override val legalMessage: String? = null,
        override val backgroundColor: String? = null,
        override val gaEvent: GaEvent

) : EventManager by standardEventManager(), MenuItemVM<T> {

    override val menuActivatedEvent by event<MenuActivatedEvent>()
    override val infoEvent by event<InfoEvent>()
    override val centerSubtitle: Boolean = false
    override var level: Int = 0


    override var showBackgroundImage = false

    /**
     * The layout depends on showBackgroundImage at the moment the adapter asks, so set that flag
     * before the row is bound.
     */
    override fun getItemType(): Int = if (showBackgroundImage) R.layout.item_menu_with_background else R.layout.item_simple_menu

    override fun performClick(view: View) {
        pushEvent(MenuActivatedEvent(menu, view))
    }

    override fun performInfoClick(view: View) {
        // Keeps the original analytics action but swaps in an info label. A null legal message
        // becomes an empty string. Example: title "Top Deals" gives the label
        // "bigPromo-info-top_deals".
        pushEvent(InfoEvent(legalMessage ?: "", GaEvent(gaEvent.action, getInfoGaLabel()), view))
    }

    /**
     * Visible if either a subtitle or any sub-label exists. For example, a null subtitle with
     * subLabels ["x"] still shows it.
     */
    override fun showSubtitle(): Int = VisibilityHelper.toVisibility(!subtitle.isNullOrEmpty() || !subLabels.isNullOrEmpty())

    override fun showInfoButton(): Int = VisibilityHelper.toVisibility(!legalMessage.isNullOrEmpty())

    // Mirrored horizontally (-1) for right-to-left locales
    override val scaleX: Int

    /**
     * Read once from the default locale at construction, so a later locale change does not update
     * existing rows.
     */
    init {
        scaleX = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_LTR) -1 else 1
    }

    companion object {
        /**
         * Uses sectionName as the title and copies the other fields one to one.
         */
        fun SectionMenuItemVM(menu: SectionMenuItem) = SimpleMenuItemVM(menu, menu.sectionName, menu.highlight, menu.backgroundImage, menu.subtitle, menu.color, menu.subLabels, menu.legalMessage, menu.backgroundColor, menu.gaEvent)
    }

    private fun getInfoGaLabel() = "bigPromo-info-${title.toString().lowercase(Locale.ROOT).replace(" ", "_")}"
}

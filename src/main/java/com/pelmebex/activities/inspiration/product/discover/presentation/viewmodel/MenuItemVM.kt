/*
 * Defines what a discover menu row exposes to its layout: display fields, visibility helpers that
 * return View constants, and two event streams, one for row taps and one for info-button taps. The
 * out type parameter lets a row over a specific menu type be used where a row over
 * DiscoverMenuItem is expected.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import io.reactivex.Observable

interface MenuItemVM<out T : DiscoverMenuItem> : TypeMarker {
    val menu: T
    val menuActivatedEvent: Observable<out MenuActivatedEvent>

    /**
     * Mutable, unlike most fields, so callers can set the nesting level after the row is built.
     */
    var level: Int
    val title: CharSequence
    val highlight: Boolean
    val color: String?
    val subtitle: String?
    val subLabels: List<String>?
    val backgroundImage: String?
    var showBackgroundImage: Boolean
    val backgroundColor: String?
    val scaleX: Int
    val centerSubtitle: Boolean
    val legalMessage: String?
    val gaEvent: GaEvent

    fun performClick(view: View)

    fun showSubtitle(): Int
    fun showInfoButton(): Int

    fun performInfoClick(view: View)
    val infoEvent: Observable<out InfoEvent>
}

private const val SPACE = " "
private const val UNDERLINE = "_"
private const val GA_INFO_COMMON = "bigPromo-info-"

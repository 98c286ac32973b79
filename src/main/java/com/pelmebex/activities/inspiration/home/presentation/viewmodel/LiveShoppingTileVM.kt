/*
 * Contract for clickable live shopping tiles with image, title and subtitle, plus its own button
 * click handler.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.presentation.viewmodel.ClickableVM

interface LiveShoppingTileVM : ClickableVM, TypeMarker {
    val imageUrl: String
    val title: String
    val subtitle: String

    fun performButtonClick(@Suppress("UNUSED_PARAMETER") view : View)
}

/*
 * Contract for clickable tiles showing an image and title, with a separate button whose label and
 * click handler it supplies.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.presentation.viewmodel.ClickableVM

interface ImageTitleTileVM : ClickableVM, TypeMarker {
    val imageUrl: String
    val title: String
    val buttonText: String

    fun performButtonClick(@Suppress("UNUSED_PARAMETER") view : View)
}

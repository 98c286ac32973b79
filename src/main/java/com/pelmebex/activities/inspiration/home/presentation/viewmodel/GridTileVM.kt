/*
 * Describes a grid tile's view model: its title, subtitle, images and button label, plus a handler
 * for clicks on the tile's button that receives the clicked View.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.view.View

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.core.presentation.viewmodel.ClickableVM
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer

interface GridTileVM : ClickableVM, TypeMarker {
    val title: String?
    val subtitle: String?
    val images: List<ImageContainer>
    val buttonText: String

    fun performButtonClick(view: View)
}

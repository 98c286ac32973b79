/*
 * Contract for tile view models that show an image with a name and description and respond to
 * clicks.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.viewmodel.ClickableVM

interface ImageLikeTileVM : ClickableVM, TypeMarker {
    val imageUrl: String

    val displayName: Simple
    val displayDescription: Simple
}

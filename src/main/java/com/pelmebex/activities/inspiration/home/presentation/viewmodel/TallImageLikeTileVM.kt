/*
 * Describes a clickable, type-marked tile by its image URL plus title, subtitle and overlay text
 * as Simple values.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.viewmodel.ClickableVM

interface TallImageLikeTileVM: ClickableVM, TypeMarker {
    val imageUrl: String
    val title: Simple
    val subtitle: Simple
    val overlayText: Simple
}

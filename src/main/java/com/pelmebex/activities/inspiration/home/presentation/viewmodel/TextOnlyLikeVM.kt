/*
 * Contract for a clickable list item view model that has an adapter type marker and exposes a
 * display name.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.core.presentation.viewmodel.ClickableVM

interface TextOnlyLikeVM : ClickableVM, TypeMarker {
    val displayName: String
}

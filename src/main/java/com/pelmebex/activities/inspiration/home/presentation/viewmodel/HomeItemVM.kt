/*
 * Contract for home list item view models; each exposes its tile events.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

interface HomeItemVM : TypeMarker {
    val events: TileEvents
}

/*
 * Marker type shared by the view models of favourites list items.
 */
package com.pelmebex.activities.favourites.presentation

import com.inqbarna.adapters.TypeMarker

interface FavouritesGenericItemVM : TypeMarker

package com.pelmebex.core.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

/**
 * A type marker that always answers the given layout, for delegation in item view models.
 */
fun constantTypeMarker(itemType: Int): TypeMarker = TypeMarker { itemType }

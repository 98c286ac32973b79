/*
 * Common base of filter view models: nestable data with a description and recycle hook.
 */
package com.pelmebex.activities.presentation.filters

import com.inqbarna.adapters.NestableMarker

interface FilterVM : NestableMarker<FilterVM> {
    val description: String
    fun recycle()
}

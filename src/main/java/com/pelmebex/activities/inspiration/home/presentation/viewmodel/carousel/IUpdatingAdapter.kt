/*
 * Contract for adapters that apply new view-model lists through UpdateControl.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.inqbarna.adapters.TypeMarker

interface IUpdatingAdapter<T : TypeMarker> {
    val updateControl: UpdateControl<T>
}

/*
 * Common contract for gallery item view models and a TypeMarker for the adapter. Every item
 * exposes all five event streams, whether or not it emits on them.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.inqbarna.adapters.TypeMarker
import io.reactivex.Observable

interface DetailItemVM: TypeMarker{
    val imageClickedEvent: Observable<out ImageClickEvent>
    val videoClickedEvent: Observable<out VideoClickEvent>
    val videoErrorEvent: Observable<out VideoErrorEvent>
    val videoPlayingEvent: Observable<out VideoPlayingEvent>
    val videoReadyEvent: Observable<out VideoReadyEvent>
}

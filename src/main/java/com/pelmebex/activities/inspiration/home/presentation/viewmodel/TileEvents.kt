/*
 * Exposes a tile's click events and side effects as RxJava observable streams for subscribers.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.pelmebex.core.navigator.SideEffect
import io.reactivex.Observable

interface TileEvents {
    val tileClickedEvent: Observable<out TileClickedEvent>
    val sideEffects: Observable<out SideEffect>
}

/*
 * Provides a tile's event channels. The standard event manager is delegated, and the clicked event
 * and side-effect stream come from property delegates. SubscribeTileVM creates one default
 * instance and shares it with its click behaviour.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileEvents
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.SideEffects

internal class TileEventsBaseImpl : TileEvents, EventManager by standardEventManager() {
    override val tileClickedEvent by event<TileClickedEvent>()
    override val sideEffects by SideEffects.sideEffects<SideEffect>()
}

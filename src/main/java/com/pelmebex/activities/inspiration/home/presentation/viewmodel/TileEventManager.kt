package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Keeps a [Disposable] per registered [HomeItemVM] for tile-level event management.
 *
 * A single instance of [TileEventManager] handles multiple tiles. Registering an item again
 * disposes its previous subscription, and unregistering it disposes the current one.
 */
internal class TileEventManager(
  private val clickHandler: (TileClickedEvent) -> Unit
) {
  /**
   * Holds every registered item's disposable; each one removes itself from here when disposed
   */
  private val globalDisposable = CompositeDisposable()
  /**
   * Keyed by the item's equals/hashCode; two items that compare equal share one entry.
   */
  private val registeredEvents = mutableMapOf<HomeItemVM, Disposable>()

  /**
   * Registers user-input event handling
   */
  fun registerToEvents(item: HomeItemVM) {
    val clientDisposable = CompositeDisposable() // Composite because it should support many subscriptions
    clientDisposable.add (
      /**
       * On dispose, removes this listener from globalDisposable
       */
      Disposables.fromAction { globalDisposable.remove(clientDisposable) }
    )

    globalDisposable.add(clientDisposable)
    // Disposing the earlier registration runs its fromAction, which takes it out of
    // globalDisposable; the new one, already added, stays.
    registeredEvents[item]?.dispose()
    // Subscribes only after the old registration is disposed, so a re-registered item never
    // delivers the same click twice.
    clientDisposable.add(item.events.tileClickedEvent.subscribe (clickHandler))
    registeredEvents[item] = clientDisposable
  }

  /**
   * Disposes the subscriptions registered for [item], if any
   */
  fun unregisterFromEvents(item: HomeItemVM) {
    // Removed before disposing, so a second call finds nothing and does nothing.
    registeredEvents.remove(item)?.dispose()
  }
}

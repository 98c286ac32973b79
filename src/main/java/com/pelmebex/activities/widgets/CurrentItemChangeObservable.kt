package com.pelmebex.activities.widgets

import android.database.Observable

/**
 * An Observable subclass to notify listeners when an item change occurs
 */
internal class CurrentItemChangeObservable :
    Observable<InfinitePagedRecyclerView.OnCurrentItemChangedListener>() {

    /**
     * Notifies observers of the new current position
     */
    fun notifyNewPosition(pos: Int) {
        // Holds the same lock on mObservers that registration uses, so other threads cannot change
        // the list during the loop.
        synchronized(mObservers) {
            for (listener in mObservers) {
                listener.onCurrentItemChanged(pos)
            }
        }
    }
}

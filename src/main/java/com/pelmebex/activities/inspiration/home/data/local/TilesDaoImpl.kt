/*
 * Stores the last-closed purchase order value in a TilesPrefs instance and exposes it as a
 * Flowable. The Flowable is built from a preference watch on that value's key and a lambda that
 * rereads the stored value.
 */
package com.pelmebex.activities.inspiration.home.data.local

import com.pelmebex.activities.core.util.MangoPreferencesFlowableOnSubscribe
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class TilesDaoImpl @Inject constructor() : TilesDao {

    private val prefs = TilesPrefs()

    override fun setLastPurchaseOrderClosed(value: String) {
        prefs.lastPurchaseOrderClosed = value
    }

    override fun getLastPurchaseOrderClosedStream(): Flowable<String> {
        // With DROP, values emitted while the subscriber has no outstanding demand are discarded
        // rather than buffered.
        return Flowable.create(
            MangoPreferencesFlowableOnSubscribe(
                arrayOf(prefs.createWatchForKeys(TilesPrefs.KEY_LAST_PURCHASE_TILE_CLOSED)),
                { prefs.lastPurchaseOrderClosed }),
            BackpressureStrategy.DROP
        )
    }
}

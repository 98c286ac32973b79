/*
 * Contract for storing and observing the last-closed purchase order tile value.
 */
package com.pelmebex.activities.inspiration.home.data.local

import io.reactivex.Flowable

interface TilesDao {
    fun setLastPurchaseOrderClosed(value: String)
    fun getLastPurchaseOrderClosedStream(): Flowable<String>
}

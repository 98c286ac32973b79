/*
 * Declares suspend queries for active and inactive purchase lists, a single online or store
 * purchase by id, and the latest purchase.
 */
package com.pelmebex.activities.client.mypurchases.domain

import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.OnlinePurchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.StorePurchase
import com.pelmebex.settings.domain.Settings

interface MyPurchasesService {
    /**
     * These four calls return plain values rather than Result, so a failure cannot be reported
     * through the return value.
     */
    suspend fun getActivePurchases(settings: Settings): List<PurchaseItem>
    suspend fun getInactivePurchases(settings: Settings): List<PurchaseItem>
    suspend fun getOnlinePurchase(settings: Settings, onlineOrderId: String): OnlinePurchase
    suspend fun getStorePurchase(settings: Settings, storeOrderId: String): StorePurchase
    /**
     * This call takes no Settings and wraps its outcome in Result.
     */
    suspend fun getLastPurchase(): Result<LastPurchase>
}

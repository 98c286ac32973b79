/*
 * Declares the purchase data the purchases screens load: a paged list of purchases, active and
 * inactive purchase lists for a Settings.Id, the full detail of one online or store order, and the
 * latest purchase. Every call is suspend.
 */
package com.pelmebex.activities.client.mypurchases.domain

import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasesPaginatedResult
import com.pelmebex.settings.domain.Settings

interface MyPurchasesRepository {
    /**
     * offset is nullable; null presumably asks for the first page.
     */
    suspend fun getPurchases(offset: String?): PurchasesPaginatedResult
    suspend fun getInactivePurchases(id: Settings.Id): List<PurchaseItem>
    suspend fun getActivePurchases(id: Settings.Id): List<PurchaseItem>
    /**
     * A purchase that cannot be fetched throws; only getLastPurchase reports failure through a
     * Result.
     */
    suspend fun getOnlinePurchase(id: Settings.Id, onlineOrderId: String): PurchaseDetail.OnlinePurchase
    suspend fun getStorePurchase(id: Settings.Id, storeOrderId: String): PurchaseDetail.StorePurchase
    /**
     * A failure here comes back inside the Result rather than as an exception, so callers must
     * unwrap it.
     */
    suspend fun getLastPurchase(): Result<LastPurchase>
}

/*
 * Fetches the signed-in customer's purchases from MyPurchasesAPI and maps each network response
 * into a domain model. The store and online detail calls await once and let any failure reach the
 * caller. getLastPurchase instead returns failures inside a Result. The active and inactive list
 * calls await with a linear backoff retry strategy. Calls that need a customer read its id from
 * the user repository snapshot at call time, so they use whichever user is current when invoked.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.mapper.toLastPurchase
import com.pelmebex.activities.client.mypurchases.data.mapper.toOnlinePurchase
import com.pelmebex.activities.client.mypurchases.data.mapper.toPurchaseItem
import com.pelmebex.activities.client.mypurchases.data.mapper.toStorePurchase
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.OnlinePurchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.StorePurchase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.network.await
import com.pelmebex.core.network.linearBackoffRetry
import com.pelmebex.settings.domain.Settings
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MyPurchasesServiceImpl @Inject constructor(
    private val myPurchasesAPI: MyPurchasesAPI,
    private val userRepository: UserRepository,
) : MyPurchasesService {
    /**
     * Exceptions from the call or from mapping propagate to the caller, unlike getLastPurchase.
     */
    override suspend fun getStorePurchase(
        settings: Settings,
        storeOrderId: String,
    ): StorePurchase =
        myPurchasesAPI.getStorePurchaseDetail(settings, storeOrderId)
            .await()
            .let { it.toStorePurchase() }

    override suspend fun getOnlinePurchase(settings: Settings, onlineOrderId: String): OnlinePurchase =
        myPurchasesAPI.getOnlinePurchaseDetail(settings, onlineOrderId)
            .await()
            .let { it.toOnlinePurchase() }

    // Failures are wrapped in the result, but cancellation is always rethrown.
    override suspend fun getLastPurchase(): Result<LastPurchase> = try {
        // The customer id is read inside the try, so a failure reading the user snapshot also
        // becomes Result.failure instead of being thrown.
        val customerId = getCustomerId()

        Result.success(
            myPurchasesAPI.getLastActivePurchase(customerId)
                .await()
                .toLastPurchase()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getActivePurchases(settings: Settings): List<PurchaseItem> {
        val customerId = getCustomerId()
        // A fresh strategy is built on each call and passed to await, so only the two list calls
        // retry; the detail and last-purchase calls await without one.
        val strategy = linearBackoffRetry(150, 2)
        return myPurchasesAPI.getActivePurchases(
            settings,
            customerId,
        ).await(strategy)
            .map { it.toPurchaseItem() }
    }

    override suspend fun getInactivePurchases(settings: Settings): List<PurchaseItem> {
        val customerId = getCustomerId()
        val strategy = linearBackoffRetry(150, 2)
        return myPurchasesAPI.getInactivePurchases(
            settings,
            customerId,
        ).await(strategy)
            .map { it.toPurchaseItem() }
    }

    /**
     * Nothing here catches errors, so a repository exception reaches callers of the list methods
     * directly.
     */
    private suspend fun getCustomerId(): String =
        userRepository.getSnapshotUser().customerIdOrEmpty
}

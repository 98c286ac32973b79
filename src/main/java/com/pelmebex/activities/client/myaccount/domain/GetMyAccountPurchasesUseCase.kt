/*
 * Builds a short list of recent online orders. invoke wraps getFilteredOrders in a Result and
 * rethrows cancellation so it still propagates. getFilteredOrders reads the user id from settings
 * and fetches that user's active purchases. It then keeps at most two undelivered online orders
 * created in the last ten days, with cleaned-up lines.
 */
package com.pelmebex.activities.client.myaccount.domain

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrderType
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class GetMyAccountPurchasesUseCase @Inject constructor(
    private val myPurchasesRepository: MyPurchasesRepository,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(): Result<List<PurchaseOrder>> {
        return try {
            Result.success(getFilteredOrders())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun getFilteredOrders(): List<PurchaseOrder> {

        // Only orders created within the last 10 days are shown
        val minimumCreationDate =
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.minus(
                10, DateTimeUnit.DAY
            )

        val userId = settingsRepository.getId()

        // The filters run before take(2), so the result is the first two qualifying orders in
        // repository order. Out-of-stock lines are sorted first because distinctBy keeps the first
        // line per product and colour, so the in-stock duplicate is dropped. Lines without an
        // image are removed only after that de-duplication.
        return myPurchasesRepository.getActivePurchases(userId).filter { it.type == PurchaseOrderType.Online }
            .mapNotNull {
                // Only each purchase's first order is used, and purchases with no orders are
                // dropped.
                it.orders.firstOrNull()
            }.filter { it.status !is OldOrderStatus.Delivered }.filter {
                // The comparison is strict. On the 20th the cutoff is the 10th, so orders dated
                // the 10th are excluded and those from the 11th pass.
                it.creationDate.compareTo(
                    minimumCreationDate
                ) > 0
            }.take(2).map { order ->
                // Out-of-stock lines first, one line per product and colour
                order.copy(lines = order.lines.sortedByDescending { it.status == PurchaseLineStatus.OUTOFSTOCK }
                    .distinctBy { "${it.productId}-${it.colorId}" })
            }.map { order ->
                order.copy(lines = order.lines.filter { it.imageUrl != null })
            }

    }
}

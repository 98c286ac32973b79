/*
 * The one message kind: load a purchase by id, with an online flag.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

internal sealed class PurchaseDetailMessage {

    data class LoadData(val purchaseId: String, val onlinePurchase: Boolean) : PurchaseDetailMessage()
}

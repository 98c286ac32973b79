/*
 * Commands for the purchase detail screen's loading cycle: loading, an error, or the loaded
 * detail.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

internal sealed class PurchaseDetailCommand {

    object ShowLoading : PurchaseDetailCommand()

    object ShowError : PurchaseDetailCommand()

    data class ShowData(val purchaseDetail: PurchaseDetail) : PurchaseDetailCommand()
}

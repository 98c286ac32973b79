/*
 * Holds one page of purchases with its pagination info and returnable-purchase count; isEmpty is
 * fixed at construction.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class PurchasesPaginatedResult(
    val paginationInfo: PaginationInfo,
    val purchases: List<Purchase>,
    val nReturnablePurchases: Int
) {
    val isEmpty = purchases.isEmpty()
}

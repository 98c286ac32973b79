/*
 * Declares reading and storing of a closed-order banner id, which may be null.
 */
package com.pelmebex.activities.client.mypurchases.domain.repo

interface MyPurchasesRepo {
    fun getClosedOrderBannerId(): String?
    fun setClosedOrderBannerId(id: String)
}

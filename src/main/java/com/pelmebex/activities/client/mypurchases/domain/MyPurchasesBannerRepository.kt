/*
 * Declares how the closed order banner id is stored and read back.
 */
package com.pelmebex.activities.client.mypurchases.domain

interface MyPurchasesBannerRepository {
    fun setClosedOrderBannerId(closedOrderBannerId: String)
    fun getClosedOrderBannerId(): String
}

/*
 * Reads and writes the closed-order banner id, and the read may yield null.
 */
package com.pelmebex.activities.client.mypurchases.data.dao

interface MyPurchasesDao {

    fun getClosedOrderBannerId(): String?

    fun setClosedOrderBannerId(value: String)
}

/*
 * Implements MyPurchasesDao by reading and writing the closed-order banner id through a
 * MyPurchasesPrefs instance created with this DAO.
 */
package com.pelmebex.activities.client.mypurchases.data.local.dao.impl

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao
import javax.inject.Inject

class MyPurchasesDaoPref @Inject constructor() : MyPurchasesDao {

    private val prefs = MyPurchasesPrefs()

    override fun getClosedOrderBannerId(): String {
        return prefs.closedOrderBannerId
    }

    override fun setClosedOrderBannerId(value: String) {
        prefs.closedOrderBannerId = value
    }
}

/*
 * Implements the banner-id DAO on a Kotpref model created with each instance, so reads and writes
 * go to that model's preference file.
 */
package com.pelmebex.activities.client.mypurchases.data.dao.impl

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao

import javax.inject.Inject

class MyPurchasesDaoPref @Inject constructor() : MyPurchasesDao {

    private val prefs = MyPurchasesPrefs()

    override fun getClosedOrderBannerId(): String? {
        return prefs.closedOrderBannerId
    }

    override fun setClosedOrderBannerId(value: String) {
        prefs.closedOrderBannerId = value
    }
}

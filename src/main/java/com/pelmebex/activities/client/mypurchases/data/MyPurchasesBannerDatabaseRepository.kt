/*
 * Reads and writes the closed-order banner id through the injected DAO, and gives callers an empty
 * string when nothing is stored.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository

import javax.inject.Inject

class MyPurchasesBannerDatabaseRepository @Inject constructor(private val myPurchasesDao: MyPurchasesDao) :
    MyPurchasesBannerRepository {
    override fun getClosedOrderBannerId(): String {
        // A null from the DAO is returned as "".
        return myPurchasesDao.getClosedOrderBannerId().orEmpty()
    }

    override fun setClosedOrderBannerId(value: String) {
        myPurchasesDao.setClosedOrderBannerId(value)
    }
}

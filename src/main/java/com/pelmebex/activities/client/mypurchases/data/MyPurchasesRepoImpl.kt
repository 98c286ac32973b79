/*
 * Stores and reads the id of the closed order banner by passing both calls straight to the
 * purchases DAO.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao
import com.pelmebex.activities.client.mypurchases.domain.repo.MyPurchasesRepo
import javax.inject.Inject

class MyPurchasesRepoImpl @Inject constructor(
    private val myPurchasesDao: MyPurchasesDao
) : MyPurchasesRepo {

    /**
     * Null comes straight from the DAO, for example when no id has been saved.
     */
    override fun getClosedOrderBannerId(): String? = myPurchasesDao.getClosedOrderBannerId()

    override fun setClosedOrderBannerId(id: String) = myPurchasesDao.setClosedOrderBannerId(id)
}

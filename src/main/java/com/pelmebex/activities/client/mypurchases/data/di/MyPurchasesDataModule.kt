/*
 * Binds the purchases repository and DAO interfaces to their concrete classes so Dagger can inject
 * them wherever the interfaces are requested.
 */
package com.pelmebex.activities.client.mypurchases.data.di

import com.pelmebex.activities.client.mypurchases.data.MyPurchasesRepoImpl
import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao
import com.pelmebex.activities.client.mypurchases.data.dao.impl.MyPurchasesDaoPref
import com.pelmebex.activities.client.mypurchases.domain.repo.MyPurchasesRepo
import dagger.Binds
import dagger.Module

@Module
interface MyPurchasesDataModule {

    @Binds
    fun bindMyPurchasesRepo(impl: MyPurchasesRepoImpl) : MyPurchasesRepo

    /**
     * Requests for MyPurchasesDao receive a MyPurchasesDaoPref instance.
     */
    @Binds
    fun bindMyPurchasesDao(impl: MyPurchasesDaoPref) : MyPurchasesDao
}

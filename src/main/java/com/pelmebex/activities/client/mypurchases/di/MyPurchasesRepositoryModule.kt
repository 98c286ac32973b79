/*
 * Binds each purchases and returns domain interface to its implementation for Dagger, so injecting
 * an interface yields the bound class.
 */
package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.data.MyPurchasesApiRepository
import com.pelmebex.activities.client.mypurchases.data.MyPurchasesBannerDatabaseRepository
import com.pelmebex.activities.client.mypurchases.data.ReturnsApiRepository
import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao
import com.pelmebex.activities.client.mypurchases.data.dao.impl.MyPurchasesDaoPref
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository
import dagger.Binds
import dagger.Module

@Module
interface MyPurchasesRepositoryModule {

    @Binds
    fun MyPurchasesApiRepository.bindMyPurchasesRepository(): MyPurchasesRepository

    @Binds
    fun MyPurchasesBannerDatabaseRepository.bindMyPurchasesBannerRepository(): MyPurchasesBannerRepository

    /**
     * Every request for MyPurchasesDao receives the MyPurchasesDaoPref implementation.
     */
    @Binds
    fun MyPurchasesDaoPref.bindMyPurchasesDao(): MyPurchasesDao

    @Binds
    fun ReturnsApiRepository.bindExchangesReturnsRepository(): ReturnsRepository
}

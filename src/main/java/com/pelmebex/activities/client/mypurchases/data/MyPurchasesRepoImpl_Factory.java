/*
 * Dagger factory that creates a MyPurchasesRepoImpl from a MyPurchasesDao provider. get() resolves
 * the DAO on each call, and newInstance wraps it in a new repository. create() builds the factory
 * from the provider.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesRepoImpl_Factory implements Factory<MyPurchasesRepoImpl> {
    private final Provider<MyPurchasesDao> myPurchasesDaoProvider;

    public MyPurchasesRepoImpl_Factory(Provider<MyPurchasesDao> myPurchasesDaoProvider) {
        this.myPurchasesDaoProvider = myPurchasesDaoProvider;
    }

    @Override
    public MyPurchasesRepoImpl get() {
        return newInstance(myPurchasesDaoProvider.get());
    }

    public static MyPurchasesRepoImpl_Factory create(
            Provider<MyPurchasesDao> myPurchasesDaoProvider) {
        return new MyPurchasesRepoImpl_Factory(myPurchasesDaoProvider);
    }

    /**
     * Can be called directly when a DAO instance is already at hand, bypassing the provider.
     */
    public static MyPurchasesRepoImpl newInstance(MyPurchasesDao myPurchasesDao) {
        return new MyPurchasesRepoImpl(myPurchasesDao);
    }
}

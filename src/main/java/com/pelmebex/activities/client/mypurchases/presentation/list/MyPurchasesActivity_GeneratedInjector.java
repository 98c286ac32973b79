/*
 * Contract the dependency component fulfils to fill a MyPurchasesActivity's injected members.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list;

public interface MyPurchasesActivity_GeneratedInjector {
    void injectMyPurchasesActivity(MyPurchasesActivity myPurchasesActivity);
}

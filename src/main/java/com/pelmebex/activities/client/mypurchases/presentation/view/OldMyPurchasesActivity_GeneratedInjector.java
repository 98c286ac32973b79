/*
 * Contract the dependency component fulfils to fill an OldMyPurchasesActivity's injected members.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface OldMyPurchasesActivity_GeneratedInjector {
    void injectOldMyPurchasesActivity(OldMyPurchasesActivity oldMyPurchasesActivity);
}

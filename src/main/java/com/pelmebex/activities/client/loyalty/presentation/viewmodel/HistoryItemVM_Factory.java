/*
 * Builds HistoryItemVM objects from a Transaction obtained through a provider. Each history row
 * holds whatever Transaction that provider returns at the moment get() runs.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.domain.model.Transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryItemVM_Factory implements Factory<HistoryItemVM> {
  private final Provider<Transaction> transactionItemDataProvider;

  public HistoryItemVM_Factory(Provider<Transaction> transactionItemDataProvider) {
    this.transactionItemDataProvider = transactionItemDataProvider;
  }

  @Override
  public HistoryItemVM get() {
    return newInstance(transactionItemDataProvider.get());
  }

  public static HistoryItemVM_Factory create(
      Provider<Transaction> transactionItemDataProvider) {
    return new HistoryItemVM_Factory(transactionItemDataProvider);
  }

  public static HistoryItemVM newInstance(Transaction transactionItemData) {
    // Use this method directly when the Transaction is already in hand. get() also ends here after
    // reading its provider.
    return new HistoryItemVM(transactionItemData);
  }
}

/*
 * Builds CardItemVM objects from a Benefit obtained through a provider. Each card shows whatever
 * Benefit that provider returns at the moment get() runs.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.domain.model.Benefit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardItemVM_Factory implements Factory<CardItemVM> {
  private final Provider<Benefit> benefitItemDataProvider;

  public CardItemVM_Factory(Provider<Benefit> benefitItemDataProvider) {
    this.benefitItemDataProvider = benefitItemDataProvider;
  }

  @Override
  public CardItemVM get() {
    return newInstance(benefitItemDataProvider.get());
  }

  public static CardItemVM_Factory create(Provider<Benefit> benefitItemDataProvider) {
    return new CardItemVM_Factory(benefitItemDataProvider);
  }

  /**
   * Use this method directly when the Benefit is already in hand. get() also passes through here
   * after reading its provider.
   */
  public static CardItemVM newInstance(Benefit benefitItemData) {
    return new CardItemVM(benefitItemData);
  }
}

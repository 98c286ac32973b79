/*
 * Dagger factory for CheckSalesforceInboxItemUseCase, which takes no dependencies; create() hands
 * out one shared factory while each get() builds a new use case.
 */
package com.pelmebex.activities.inbox.domain.usecase;

import dagger.internal.Factory;

public final class CheckSalesforceInboxItemUseCase_Factory implements Factory<CheckSalesforceInboxItemUseCase> {
  @Override
  public CheckSalesforceInboxItemUseCase get() {
    return newInstance();
  }

  public static CheckSalesforceInboxItemUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckSalesforceInboxItemUseCase newInstance() {
    return new CheckSalesforceInboxItemUseCase();
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final CheckSalesforceInboxItemUseCase_Factory INSTANCE = new CheckSalesforceInboxItemUseCase_Factory();
  }
}

/*
 * Supplies AccountPersonalizationStateMergerImpl objects, which take no dependencies. create
 * returns one shared factory from a nested holder class, which Java initializes on first use. get
 * still builds a new merger on every call.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl;

import dagger.internal.Factory;

public final class AccountPersonalizationStateMergerImpl_Factory implements Factory<AccountPersonalizationStateMergerImpl> {
  @Override
  public AccountPersonalizationStateMergerImpl get() {
    return newInstance();
  }

  public static AccountPersonalizationStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPersonalizationStateMergerImpl newInstance() {
    return new AccountPersonalizationStateMergerImpl();
  }

  private static final class InstanceHolder {
    private static final AccountPersonalizationStateMergerImpl_Factory INSTANCE = new AccountPersonalizationStateMergerImpl_Factory();
  }
}

/*
 * Supplies AccountPersonalizationArguments to Dagger by taking a Fragment from its provider and
 * passing it to the module's provideArguments method. The static provideArguments lets a caller
 * that already holds the module and Fragment skip the factory object, and it also rejects a null
 * result.
 */
package com.pelmebex.activities.client.account.registry.di;

import androidx.fragment.app.Fragment;

import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPersonalizationArgumentsModule_ProvideArgumentsFactory implements Factory<AccountPersonalizationArguments> {
  private final AccountPersonalizationArgumentsModule module;

  private final Provider<Fragment> fragmentProvider;

  public AccountPersonalizationArgumentsModule_ProvideArgumentsFactory(
      AccountPersonalizationArgumentsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountPersonalizationArguments get() {
    // A Fragment is fetched on every call and nothing is cached, so each get() asks the module
    // again.
    return provideArguments(module, fragmentProvider.get());
  }

  public static AccountPersonalizationArgumentsModule_ProvideArgumentsFactory create(
      AccountPersonalizationArgumentsModule module, Provider<Fragment> fragmentProvider) {
    return new AccountPersonalizationArgumentsModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static AccountPersonalizationArguments provideArguments(
      AccountPersonalizationArgumentsModule instance, Fragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}

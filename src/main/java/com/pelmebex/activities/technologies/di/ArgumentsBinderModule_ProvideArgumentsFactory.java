/*
 * Supplies TechnologyListArguments for Dagger by asking ArgumentsBinderModule to derive them from
 * a Fragment obtained from a provider. get resolves the fragment at call time, then goes through
 * the static provideArguments, which can also be called directly with a module and a fragment.
 */
package com.pelmebex.activities.technologies.di;

import androidx.fragment.app.Fragment;

import com.pelmebex.activities.technologies.presentation.TechnologyListArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArgumentsBinderModule_ProvideArgumentsFactory implements Factory<TechnologyListArguments> {
  private final ArgumentsBinderModule module;

  private final Provider<Fragment> fragmentProvider;

  public ArgumentsBinderModule_ProvideArgumentsFactory(ArgumentsBinderModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TechnologyListArguments get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static ArgumentsBinderModule_ProvideArgumentsFactory create(ArgumentsBinderModule module,
      Provider<Fragment> fragmentProvider) {
    return new ArgumentsBinderModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static TechnologyListArguments provideArguments(ArgumentsBinderModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null arguments object.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}

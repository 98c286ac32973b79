/*
 * Produces DiscoverVM view models for Dagger from seven providers: settings, the discover
 * repository, preferences, analytics, the shared-post URL use case, the shop selection use case
 * and the tags animation count repository. create() stores the providers, get() resolves all seven
 * on each call, and newInstance passes them to the DiscoverVM constructor in the same positional
 * order. Nothing is cached, so every get() returns a new view model.
 */
package com.pelmebex.activities.discover.presentation;

import com.pelmebex.activities.discover.domain.DiscoverAnalytic;
import com.pelmebex.activities.discover.domain.DiscoverRepository;
import com.pelmebex.activities.discover.domain.usecase.BuildSharedPostURLUseCase;
import com.pelmebex.activities.discover.domain.usecase.TagsAnimationCountRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DiscoverVM_Factory implements Factory<DiscoverVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DiscoverAnalytic> analyticProvider;

  private final Provider<BuildSharedPostURLUseCase> buildSharedPostURLUseCaseProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<TagsAnimationCountRepository> tagsAnimationCountRepositoryProvider;

  // Each provider is kept unresolved, so building this factory creates none of the dependencies;
  // resolution waits until get().
  public DiscoverVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscoverAnalytic> analyticProvider,
      Provider<BuildSharedPostURLUseCase> buildSharedPostURLUseCaseProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<TagsAnimationCountRepository> tagsAnimationCountRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticProvider = analyticProvider;
    this.buildSharedPostURLUseCaseProvider = buildSharedPostURLUseCaseProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.tagsAnimationCountRepositoryProvider = tagsAnimationCountRepositoryProvider;
  }

  @Override
  public DiscoverVM get() {
    // Providers are called left to right in parameter order. If one throws, the earlier ones have
    // already been resolved and no DiscoverVM is built. For example, a failure in the tags
    // animation count provider comes after the other six have been called.
    return newInstance(settingsRepositoryProvider.get(), discoverRepositoryProvider.get(), preferencesHelperProvider.get(), analyticProvider.get(), buildSharedPostURLUseCaseProvider.get(), setSelectedShopUseCaseProvider.get(), tagsAnimationCountRepositoryProvider.get());
  }

  // Same as calling the constructor with the providers in the same order; no provider is called
  // here.
  public static DiscoverVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscoverAnalytic> analyticProvider,
      Provider<BuildSharedPostURLUseCase> buildSharedPostURLUseCaseProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<TagsAnimationCountRepository> tagsAnimationCountRepositoryProvider) {
    return new DiscoverVM_Factory(settingsRepositoryProvider, discoverRepositoryProvider, preferencesHelperProvider, analyticProvider, buildSharedPostURLUseCaseProvider, setSelectedShopUseCaseProvider, tagsAnimationCountRepositoryProvider);
  }

  // Builds a DiscoverVM from seven ready values with no checks on them. get() funnels through
  // here, so any change to the DiscoverVM constructor's signature must be mirrored in this method,
  // in get() and in create().
  public static DiscoverVM newInstance(SettingsRepository settingsRepository,
      DiscoverRepository discoverRepository, PreferencesHelper preferencesHelper,
      DiscoverAnalytic analytic, BuildSharedPostURLUseCase buildSharedPostURLUseCase,
      SetSelectedShopUseCase setSelectedShopUseCase,
      TagsAnimationCountRepository tagsAnimationCountRepository) {
    return new DiscoverVM(settingsRepository, discoverRepository, preferencesHelper, analytic, buildSharedPostURLUseCase, setSelectedShopUseCase, tagsAnimationCountRepository);
  }
}

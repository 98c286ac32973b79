/*
 * Builds PostLoginUseCase objects for Dagger from seven dependency providers. These cover
 * first-login likes, preferences, the user repository, tracking, the shopping bag, feature
 * switches and consent. The providers are stored once at construction. Each get() resolves every
 * provider and hands the values to newInstance(), which calls the PostLoginUseCase constructor. No
 * instance is kept here, so every get() yields a new PostLoginUseCase built from freshly resolved
 * dependencies.
 */
package com.pelmebex.activities.customer.domain.usecase.login;

import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase;
import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLoginUseCase_Factory implements Factory<PostLoginUseCase> {
  /**
   * Each field is resolved only inside get(), never in the constructor, so building this factory
   * does not build any dependency.
   */
  private final Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * The seven parameters keep one fixed order, shared by create(), get(), newInstance() and the
   * PostLoginUseCase constructor. All seven types differ, so passing them in the wrong order fails
   * type checking rather than silently swapping values.
   */
  public PostLoginUseCase_Factory(
      Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.applyFirstLoginLikesUseCaseProvider = applyFirstLoginLikesUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public PostLoginUseCase get() {
    // The seven get() calls run left to right, from the first-login likes provider to the consent
    // provider. An exception from any provider stops the later ones and means no use case is
    // returned.
    return newInstance(applyFirstLoginLikesUseCaseProvider.get(), preferencesHelperProvider.get(), userRepositoryProvider.get(), mangoTrackerProvider.get(), shoppingBagRepositoryProvider.get(), featureSwitchProvider.get(), consentRepositoryProvider.get());
  }

  public static PostLoginUseCase_Factory create(
      Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    // Returns a new factory on every call. Nothing is cached, so two create() calls give two
    // independent factories that wrap the same providers.
    return new PostLoginUseCase_Factory(applyFirstLoginLikesUseCaseProvider, preferencesHelperProvider, userRepositoryProvider, mangoTrackerProvider, shoppingBagRepositoryProvider, featureSwitchProvider, consentRepositoryProvider);
  }

  public static PostLoginUseCase newInstance(
      ApplyFirstLoginLikesUseCase applyFirstLoginLikesUseCase, PreferencesHelper preferencesHelper,
      UserRepository userRepository, MangoTracker mangoTracker,
      ShoppingBagRepository shoppingBagRepository, FeatureSwitch featureSwitch,
      ConsentRepository consentRepository) {
    // Usable directly with already-built dependencies, for example when constructing the use case
    // by hand.
    return new PostLoginUseCase(applyFirstLoginLikesUseCase, preferencesHelper, userRepository, mangoTracker, shoppingBagRepository, featureSwitch, consentRepository);
  }
}

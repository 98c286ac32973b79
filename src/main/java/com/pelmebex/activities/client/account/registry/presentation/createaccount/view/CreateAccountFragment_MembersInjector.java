/*
 * Fills the dependency fields of a CreateAccountFragment. The constructor, or create, stores six
 * providers. injectMembers asks each provider it uses for a value and writes that value into the
 * fragment. It sets the navigation redirect support first, through the base fragment's injector.
 * It then sets the view model factory, settings repository, target destination helper and
 * analytics helper through the static inject methods here. Those static methods write the fields
 * directly, so they also work when called on their own.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider that injectMembers reads
   * fails there with a NullPointerException when get() is called on it.
   */
  public CreateAccountFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Same as calling the constructor, but the result is returned as the MembersInjector interface
   * type.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CreateAccountFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider, settingsRepositoryProvider, targetDestinationHelperProvider, analyticsHelperProvider);
  }

  /**
   * Calling this twice on one fragment overwrites each field it sets with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // The base fragment's field is set before this fragment's own fields. Each get() runs once per
    // call, so whether the fragment shares instances with other objects depends on how each
    // provider is bound.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * This is a plain field assignment. The target fields must be visible from this package, and a
   * null argument is written as is, without a check.
   */
  public static void injectViewModelFactory(CreateAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsRepository(CreateAccountFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectTargetDestinationHelper(CreateAccountFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectAnalyticsHelper(CreateAccountFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}

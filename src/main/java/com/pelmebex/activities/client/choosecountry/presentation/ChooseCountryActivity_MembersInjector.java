package com.pelmebex.activities.client.choosecountry.presentation;

import com.pelmebex.activities.shortcuts.ShortcutHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields declared on ChooseCountryActivity, in declaration order; its Hilt base
 * extends ComponentActivity, which has no injected fields.
 */
public final class ChooseCountryActivity_MembersInjector implements MembersInjector<ChooseCountryActivity> {
  private final Provider<ShortcutHelper> shortcutHelperProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public ChooseCountryActivity_MembersInjector(Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.shortcutHelperProvider = shortcutHelperProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<ChooseCountryActivity> create(
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new ChooseCountryActivity_MembersInjector(shortcutHelperProvider, targetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(ChooseCountryActivity instance) {
    injectShortcutHelper(instance, shortcutHelperProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  public static void injectShortcutHelper(ChooseCountryActivity instance,
      ShortcutHelper shortcutHelper) {
    instance.shortcutHelper = shortcutHelper;
  }

  /**
   * Writes the field directly, so the field must stay visible within this package and must not be
   * private.
   */
  public static void injectTargetDestinationHelper(ChooseCountryActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}

/*
 * Builds PrivacyPolicyVM instances for Dagger from one TargetDestinationHelper provider. get()
 * resolves the helper and passes it to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.viewmodel;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyVM_Factory implements Factory<PrivacyPolicyVM> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public PrivacyPolicyVM_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public PrivacyPolicyVM get() {
    // A fresh PrivacyPolicyVM is built on each call, while the helper instance it receives depends
    // on how its provider is scoped.
    return newInstance(targetDestinationHelperProvider.get());
  }

  public static PrivacyPolicyVM_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new PrivacyPolicyVM_Factory(targetDestinationHelperProvider);
  }

  public static PrivacyPolicyVM newInstance(TargetDestinationHelper targetDestinationHelper) {
    return new PrivacyPolicyVM(targetDestinationHelper);
  }
}

/*
 * Supplies WhatsNewVM.WhatsNewVMInstantiator objects to Dagger. The factory keeps two providers,
 * and each get() call reads an activity and an analytics value from them. It then hands both
 * values to newInstance, which runs the instantiator's constructor.
 */
package com.pelmebex.activities.whatsnew.presentation.viewmodel;

import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.whatsnew.analytics.WhatsNewAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewVM_WhatsNewVMInstantiator_Factory implements Factory<WhatsNewVM.WhatsNewVMInstantiator> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WhatsNewAnalytics> whatsNewAnalyticsProvider;

  public WhatsNewVM_WhatsNewVMInstantiator_Factory(Provider<BaseActivity> baseActivityProvider,
      Provider<WhatsNewAnalytics> whatsNewAnalyticsProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.whatsNewAnalyticsProvider = whatsNewAnalyticsProvider;
  }

  /**
   * The providers are read on every call rather than at construction, and nothing is cached here,
   * so each result reflects what the providers return at that moment.
   */
  @Override
  public WhatsNewVM.WhatsNewVMInstantiator get() {
    return newInstance(baseActivityProvider.get(), whatsNewAnalyticsProvider.get());
  }

  public static WhatsNewVM_WhatsNewVMInstantiator_Factory create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<WhatsNewAnalytics> whatsNewAnalyticsProvider) {
    return new WhatsNewVM_WhatsNewVMInstantiator_Factory(baseActivityProvider, whatsNewAnalyticsProvider);
  }

  /**
   * Because this is static, callers that already hold both values can build an instantiator
   * without going through providers.
   */
  public static WhatsNewVM.WhatsNewVMInstantiator newInstance(BaseActivity baseActivity,
      WhatsNewAnalytics whatsNewAnalytics) {
    return new WhatsNewVM.WhatsNewVMInstantiator(baseActivity, whatsNewAnalytics);
  }
}

/*
 * Builds LoyaltyAdapter instances from providers for each of its constructor arguments. get()
 * resolves every provider on each call and constructs a new adapter, so callers receive a new
 * instance each time. The BindingScopeManager provider is wrapped in a Lazy before it is handed
 * over. The static newInstance lets callers build an adapter from values they already hold,
 * without going through providers.
 */
package com.pelmebex.activities.client.loyalty.presentation.adapter;

import android.content.Context;

import com.pelmebex.activities.client.loyalty.presentation.viewmodel.AdvantageVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.PromotionVM;
import com.pelmebex.activities.di.annotation.BindingScopeManager;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAdapter_Factory implements Factory<LoyaltyAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<AdvantageVM> advantageVMProvider;

  private final Provider<PromotionVM> promotionVMProvider;

  private final Provider<HistoryVM> historyVMProvider;

  /**
   * Stored as a plain Provider despite its name. It becomes a Lazy only in get().
   */
  private final Provider<BindingScopeManager> activityComponentLazyProvider;

  public LoyaltyAdapter_Factory(Provider<Context> contextProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<AdvantageVM> advantageVMProvider,
      Provider<PromotionVM> promotionVMProvider, Provider<HistoryVM> historyVMProvider,
      Provider<BindingScopeManager> activityComponentLazyProvider) {
    this.contextProvider = contextProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.advantageVMProvider = advantageVMProvider;
    this.promotionVMProvider = promotionVMProvider;
    this.historyVMProvider = historyVMProvider;
    this.activityComponentLazyProvider = activityComponentLazyProvider;
  }

  @Override
  public LoyaltyAdapter get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that caches the first get() result for later
    // calls. Each factory get() creates a new wrapper, so the cache is per adapter. Because the
    // adapter calls get() in its constructor, the scope manager is resolved right here.
    return newInstance(contextProvider.get(), textFormatterProvider.get(), advantageVMProvider.get(), promotionVMProvider.get(), historyVMProvider.get(), DoubleCheck.lazy(activityComponentLazyProvider));
  }

  /**
   * Static entry point that keeps the providers unresolved until get() is called.
   */
  public static LoyaltyAdapter_Factory create(Provider<Context> contextProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<AdvantageVM> advantageVMProvider,
      Provider<PromotionVM> promotionVMProvider, Provider<HistoryVM> historyVMProvider,
      Provider<BindingScopeManager> activityComponentLazyProvider) {
    return new LoyaltyAdapter_Factory(contextProvider, textFormatterProvider, advantageVMProvider, promotionVMProvider, historyVMProvider, activityComponentLazyProvider);
  }

  /**
   * Calls the constructor directly, taking an existing Lazy instead of a Provider.
   */
  public static LoyaltyAdapter newInstance(Context context, TextFormatter textFormatter,
      AdvantageVM advantageVM, PromotionVM promotionVM, HistoryVM historyVM,
      Lazy<BindingScopeManager> activityComponentLazy) {
    return new LoyaltyAdapter(context, textFormatter, advantageVM, promotionVM, historyVM, activityComponentLazy);
  }
}

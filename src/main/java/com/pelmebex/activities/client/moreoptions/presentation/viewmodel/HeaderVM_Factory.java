/*
 * Builds HeaderVM instances for Dagger by taking one value from each of four providers and passing
 * them to the HeaderVM constructor. get() resolves the providers and hands the results to
 * newInstance, which is the single place the constructor is called. create wraps providers into a
 * factory, and newInstance can also be called directly with ready dependencies.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import com.pelmebex.activities.client.moreoptions.navigation.MoreOptionsNavigator;
import com.pelmebex.activities.client.moreoptions.presentation.HeaderMessageProcessor;
import com.pelmebex.activities.client.moreoptions.presentation.HeaderStateMerger;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderVM_Factory implements Factory<HeaderVM> {
  private final Provider<HeaderStateMerger> stateMergerProvider;

  private final Provider<HeaderMessageProcessor> processorProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MoreOptionsNavigator> moreOptionsNavigatorProvider;

  public HeaderVM_Factory(Provider<HeaderStateMerger> stateMergerProvider,
      Provider<HeaderMessageProcessor> processorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MoreOptionsNavigator> moreOptionsNavigatorProvider) {
    // Providers are stored without null checks, so a null provider fails only later, when get()
    // dereferences it.
    this.stateMergerProvider = stateMergerProvider;
    this.processorProvider = processorProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.moreOptionsNavigatorProvider = moreOptionsNavigatorProvider;
  }

  @Override
  public HeaderVM get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: state
    // merger, processor, destination helper, then navigator. Each call yields a new HeaderVM,
    // since nothing here caches the result.
    return newInstance(stateMergerProvider.get(), processorProvider.get(), targetDestinationHelperProvider.get(), moreOptionsNavigatorProvider.get());
  }

  public static HeaderVM_Factory create(Provider<HeaderStateMerger> stateMergerProvider,
      Provider<HeaderMessageProcessor> processorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MoreOptionsNavigator> moreOptionsNavigatorProvider) {
    return new HeaderVM_Factory(stateMergerProvider, processorProvider, targetDestinationHelperProvider, moreOptionsNavigatorProvider);
  }

  public static HeaderVM newInstance(HeaderStateMerger stateMerger,
      HeaderMessageProcessor processor, TargetDestinationHelper targetDestinationHelper,
      MoreOptionsNavigator moreOptionsNavigator) {
    return new HeaderVM(stateMerger, processor, targetDestinationHelper, moreOptionsNavigator);
  }
}

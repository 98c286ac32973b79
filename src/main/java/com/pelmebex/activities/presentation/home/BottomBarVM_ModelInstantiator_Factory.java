/*
 * Dagger factory whose get() resolves the inbox, shopping-bag, settings and analytics dependencies
 * and passes them, in that order, to the BottomBarVM.ModelInstantiator constructor. A new
 * instantiator is made on every get(); any sharing of instances depends on the providers, not on
 * this class.
 */
package com.pelmebex.activities.presentation.home;

import com.pelmebex.activities.inbox.data.repository.InboxMessageRepo;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BottomBarVM.ModelInstantiator from four providers. This AnalyticsHelper is the
 * com.pelmebex.analytics type, not the bag package one.
 */
public final class BottomBarVM_ModelInstantiator_Factory implements Factory<BottomBarVM.ModelInstantiator> {
    /**
     * The four provider fields are final and set once in the constructor, in the same order
     * newInstance takes its arguments.
     */
    private final Provider<InboxMessageRepo> inboxMessageRepoProvider;

    private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public BottomBarVM_ModelInstantiator_Factory(
            Provider<InboxMessageRepo> inboxMessageRepoProvider,
            Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.inboxMessageRepoProvider = inboxMessageRepoProvider;
        this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public BottomBarVM.ModelInstantiator get() {
        // All four providers are called on each get(), so repeated calls can yield different
        // dependency instances whenever those providers do not share them.
        return newInstance(inboxMessageRepoProvider.get(), shoppingBagRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    public static BottomBarVM_ModelInstantiator_Factory create(
            Provider<InboxMessageRepo> inboxMessageRepoProvider,
            Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        // Same as the constructor, offered as a static factory so callers need not use new.
        return new BottomBarVM_ModelInstantiator_Factory(inboxMessageRepoProvider, shoppingBagRepositoryProvider, settingsRepositoryProvider, analyticsHelperProvider);
    }

    public static BottomBarVM.ModelInstantiator newInstance(InboxMessageRepo inboxMessageRepo,
                                                            ShoppingBagRepository shoppingBagRepository, SettingsRepository settingsRepository,
                                                            AnalyticsHelper analyticsHelper) {
        // The only place the ModelInstantiator constructor is called; a change to its parameters
        // must be mirrored here, in get() and in create.
        return new BottomBarVM.ModelInstantiator(inboxMessageRepo, shoppingBagRepository, settingsRepository, analyticsHelper);
    }
}

/*
 * Dagger factory that turns six providers into a new MoreOptionVM. The constructor captures the
 * providers once and they never change. get() resolves all six on every call and hands them to
 * newInstance. newInstance invokes the MoreOptionVM constructor with these arguments in order:
 * settings, user repository, periodic inbox use case, preferences helper, URL use case and
 * analytics. The static create() and newInstance() methods let the dependency graph build the
 * factory or the view model without an existing factory instance.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.client.moreoptions.analytics.MoreOptionsAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreOptionVM_Factory implements Factory<MoreOptionVM> {
    /**
     * Each field stores a provider rather than an instance, so a dependency is looked up only when
     * get() runs. If its binding is unscoped, the value can differ between calls.
     */
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<PeriodicGetInboxMessagesUseCase> getPeriodicGetInboxMessagesUseCaseProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

    private final Provider<MoreOptionsAnalytics> moreOptionsAnalyticsProvider;

    /**
     * create() forwards its arguments in this same parameter order. Adding a dependency means
     * updating this constructor, create(), newInstance() and the get() call together.
     */
    public MoreOptionVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
                                Provider<UserRepository> userRepositoryProvider,
                                Provider<PeriodicGetInboxMessagesUseCase> getPeriodicGetInboxMessagesUseCaseProvider,
                                Provider<PreferencesHelper> preferencesHelperProvider,
                                Provider<GetUrlUseCase> getUrlUseCaseProvider,
                                Provider<MoreOptionsAnalytics> moreOptionsAnalyticsProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.getPeriodicGetInboxMessagesUseCaseProvider = getPeriodicGetInboxMessagesUseCaseProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.getUrlUseCaseProvider = getUrlUseCaseProvider;
        this.moreOptionsAnalyticsProvider = moreOptionsAnalyticsProvider;
    }

    @Override
    public MoreOptionVM get() {
        // Every call produces a distinct MoreOptionVM. The six providers are resolved left to
        // right, and an exception from any of them ends the call before the view model is
        // constructed.
        return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), getPeriodicGetInboxMessagesUseCaseProvider.get(), preferencesHelperProvider.get(), getUrlUseCaseProvider.get(), moreOptionsAnalyticsProvider.get());
    }

    public static MoreOptionVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
                                              Provider<UserRepository> userRepositoryProvider,
                                              Provider<PeriodicGetInboxMessagesUseCase> getPeriodicGetInboxMessagesUseCaseProvider,
                                              Provider<PreferencesHelper> preferencesHelperProvider,
                                              Provider<GetUrlUseCase> getUrlUseCaseProvider,
                                              Provider<MoreOptionsAnalytics> moreOptionsAnalyticsProvider) {
        return new MoreOptionVM_Factory(settingsRepositoryProvider, userRepositoryProvider, getPeriodicGetInboxMessagesUseCaseProvider, preferencesHelperProvider, getUrlUseCaseProvider, moreOptionsAnalyticsProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding instances can construct
     * the view model without going through providers.
     */
    public static MoreOptionVM newInstance(SettingsRepository settingsRepository,
                                           UserRepository userRepository,
                                           PeriodicGetInboxMessagesUseCase getPeriodicGetInboxMessagesUseCase,
                                           PreferencesHelper preferencesHelper,
                                           GetUrlUseCase getUrlUseCase, MoreOptionsAnalytics moreOptionsAnalytics) {
        return new MoreOptionVM(settingsRepository, userRepository, getPeriodicGetInboxMessagesUseCase, preferencesHelper, getUrlUseCase, moreOptionsAnalytics);
    }
}

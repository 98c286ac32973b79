/*
 * Dagger members injector that fills in the injected fields of ShopsMapActivity. It keeps one
 * Provider per dependency, taken from either the constructor or create. injectMembers resolves
 * each provider and passes the result to the matching BaseActivity_MembersInjector setter, so the
 * fields inherited from BaseActivity are filled first. It then sets this activity's own
 * shopsAnalytics field.
 */
package com.pelmebex.activities.presentation.shops;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The suppression covers the unchecked and raw-type warnings that the provider plumbing can raise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopsMapActivity_MembersInjector implements MembersInjector<ShopsMapActivity> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

    // This provider feeds injectLoginSupport in injectMembers.
    private final Provider<NavigationRedirectSupport> loginSupportProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<TextFormatter> textFormatterProvider;

    private final Provider<PerformanceTracer> performanceTracerProvider;

    // Unlike the other providers, this one is handed over unresolved in injectMembers.
    private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

    private final Provider<ShopsAnalytics> shopsAnalyticsProvider;

    public ShopsMapActivity_MembersInjector(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
            Provider<NavigationRedirectSupport> loginSupportProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<TextFormatter> textFormatterProvider,
            Provider<PerformanceTracer> performanceTracerProvider,
            Provider<TargetDestinationHelper> targetDestinationHelperProvider,
            Provider<ShopsAnalytics> shopsAnalyticsProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
        this.loginSupportProvider = loginSupportProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.performanceTracerProvider = performanceTracerProvider;
        this.targetDestinationHelperProvider = targetDestinationHelperProvider;
        this.shopsAnalyticsProvider = shopsAnalyticsProvider;
    }

    // Static factory with the same parameters as the constructor. It is the entry point callers
    // use to obtain the injector.
    public static MembersInjector<ShopsMapActivity> create(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
            Provider<NavigationRedirectSupport> loginSupportProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<TextFormatter> textFormatterProvider,
            Provider<PerformanceTracer> performanceTracerProvider,
            Provider<TargetDestinationHelper> targetDestinationHelperProvider,
            Provider<ShopsAnalytics> shopsAnalyticsProvider) {
        return new ShopsMapActivity_MembersInjector(
                preferencesHelperProvider,
                userRepositoryProvider,
                deeplinkAnalyticsProvider,
                loginSupportProvider,
                settingsRepositoryProvider,
                textFormatterProvider,
                performanceTracerProvider,
                targetDestinationHelperProvider,
                shopsAnalyticsProvider
        );
    }

    // All base-class fields are set before shopsAnalytics. Each provider is asked for a value on
    // every call to this method.
    @Override
    public void injectMembers(ShopsMapActivity instance) {
        BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
        BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
        BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
        // The Provider itself is passed rather than a resolved value, so the activity obtains its
        // TargetDestinationHelper only when it asks for one.
        BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
        injectShopsAnalytics(instance, shopsAnalyticsProvider.get());
    }

    // This is public and static so it can set the field on any instance without building the
    // injector. It assigns the field directly, so shopsAnalytics must stay non-private and in this
    // package.
    public static void injectShopsAnalytics(ShopsMapActivity instance, ShopsAnalytics shopsAnalytics) {
        instance.shopsAnalytics = shopsAnalytics;
    }
}

/*
 * Dagger members injector that writes the single injected field of BaseDialogFragment, asking its
 * provider once per injectMembers call.
 */
package com.pelmebex.activities.presentation.fragments;

import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

    public BaseDialogFragment_MembersInjector(
            Provider<NavigationRedirectSupport> navigationRedirectSupportProvider) {
        this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    }

    public static MembersInjector<BaseDialogFragment> create(
            Provider<NavigationRedirectSupport> navigationRedirectSupportProvider) {
        return new BaseDialogFragment_MembersInjector(navigationRedirectSupportProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {
        // The static setter below does the actual write, so it can also be used with a value
        // already in hand.
        injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    }

    public static void injectNavigationRedirectSupport(BaseDialogFragment instance,
                                                       NavigationRedirectSupport navigationRedirectSupport) {
        // Assigns the package-private field directly, which only works because this class sits in
        // the same package as BaseDialogFragment.
        instance.navigationRedirectSupport = navigationRedirectSupport;
    }
}

/*
 * Dagger members injector for BaseFragment that fills its navigationRedirectSupport field,
 * resolving the provider once per injectMembers call.
 */
package com.pelmebex.activities.presentation.fragments;

import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

    public BaseFragment_MembersInjector(
            Provider<NavigationRedirectSupport> navigationRedirectSupportProvider) {
        this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<NavigationRedirectSupport> navigationRedirectSupportProvider) {
        return new BaseFragment_MembersInjector(navigationRedirectSupportProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Resolution happens here and the write is left to the static setter, which takes a ready
        // value.
        injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    }

    public static void injectNavigationRedirectSupport(BaseFragment instance,
                                                       NavigationRedirectSupport navigationRedirectSupport) {
        // A direct field write, so BaseFragment must keep this field non-private and in this
        // package.
        instance.navigationRedirectSupport = navigationRedirectSupport;
    }
}

/*
 * Fills the dependency fields of a ShippingAndRefundsModal. The redirect support is handed to the
 * base bottom-sheet injector, and the URL use case is written straight into the modal's own field.
 * Each injection calls get() on both providers, so whether values are shared between modals
 * depends on how those providers are scoped.
 */
package com.pelmebex.activities.moreinfo.shippingandrefunds.presentation;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAndRefundsModal_MembersInjector implements MembersInjector<ShippingAndRefundsModal> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  public ShippingAndRefundsModal_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
  }

  public static MembersInjector<ShippingAndRefundsModal> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider) {
    return new ShippingAndRefundsModal_MembersInjector(redirectSupportProvider, getUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(ShippingAndRefundsModal instance) {
    // The base-class member is set first, then this class's own field.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
  }

  public static void injectGetUrlUseCase(ShippingAndRefundsModal instance,
      GetUrlUseCase getUrlUseCase) {
    // Writes the field directly, so getUrlUseCase must stay visible to this package and not be
    // private.
    instance.getUrlUseCase = getUrlUseCase;
  }
}

/*
 * Injects a RegisterStoreFencesUseCase into an existing RegisterGeofencesJobIntentService.
 * injectMembers takes one value from the Provider kept since construction and passes it to the
 * static setter, which assigns the field.
 */
package com.pelmebex.activities.storefences.services;

import com.pelmebex.activities.storefences.domain.usecases.RegisterStoreFencesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterGeofencesJobIntentService_MembersInjector implements MembersInjector<RegisterGeofencesJobIntentService> {
  private final Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider;

  public RegisterGeofencesJobIntentService_MembersInjector(
      Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider) {
    this.registerStoreFencesUseCaseProvider = registerStoreFencesUseCaseProvider;
  }

  public static MembersInjector<RegisterGeofencesJobIntentService> create(
      Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider) {
    // Equivalent to the constructor, but typed as MembersInjector.
    return new RegisterGeofencesJobIntentService_MembersInjector(registerStoreFencesUseCaseProvider);
  }

  @Override
  public void injectMembers(RegisterGeofencesJobIntentService instance) {
    // The service's field stays null until this call or the static setter runs. The setter stores
    // whatever get() returns without checking it.
    injectRegisterStoreFencesUseCase(instance, registerStoreFencesUseCaseProvider.get());
  }

  public static void injectRegisterStoreFencesUseCase(RegisterGeofencesJobIntentService instance,
      RegisterStoreFencesUseCase registerStoreFencesUseCase) {
    instance.registerStoreFencesUseCase = registerStoreFencesUseCase;
  }
}

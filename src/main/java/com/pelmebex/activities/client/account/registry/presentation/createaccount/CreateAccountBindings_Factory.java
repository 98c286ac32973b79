/*
 * Builds CreateAccountBindings objects from a Picasso image loader. get() asks the stored provider
 * for a Picasso on each call and passes it to newInstance, which constructs a new bindings object.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountBindings_Factory implements Factory<CreateAccountBindings> {
  private final Provider<Picasso> picassoProvider;

  public CreateAccountBindings_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public CreateAccountBindings get() {
    return newInstance(picassoProvider.get());
  }

  public static CreateAccountBindings_Factory create(Provider<Picasso> picassoProvider) {
    return new CreateAccountBindings_Factory(picassoProvider);
  }

  /**
   * Usable without any provider when a Picasso is already at hand.
   */
  public static CreateAccountBindings newInstance(Picasso picasso) {
    return new CreateAccountBindings(picasso);
  }
}

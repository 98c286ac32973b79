/*
 * Supplies DialogDestinations, which needs no dependencies. One shared factory is therefore kept
 * in a lazily initialised holder class, while each get() still constructs a new
 * DialogDestinations.
 */
package com.pelmebex.core.navigator;

import dagger.internal.Factory;

public final class DialogDestinations_Factory implements Factory<DialogDestinations> {
  @Override
  public DialogDestinations get() {
    return newInstance();
  }

  public static DialogDestinations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogDestinations newInstance() {
    return new DialogDestinations();
  }

  private static final class InstanceHolder {
    private static final DialogDestinations_Factory INSTANCE = new DialogDestinations_Factory();
  }
}

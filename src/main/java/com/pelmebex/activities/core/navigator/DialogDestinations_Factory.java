/*
 * Supplies a new DialogDestinations on every get(). create() returns one shared factory held in
 * InstanceHolder, which the JVM initializes on first access.
 */
package com.pelmebex.activities.core.navigator;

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

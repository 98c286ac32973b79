/*
 * Dagger factory for InboxMessageRepo, which takes no dependencies; create() returns one shared
 * factory and every get() constructs a fresh repository.
 */
package com.pelmebex.activities.inbox.data.repository;

import dagger.internal.Factory;

public final class InboxMessageRepo_Factory implements Factory<InboxMessageRepo> {
  @Override
  public InboxMessageRepo get() {
    return newInstance();
  }

  public static InboxMessageRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxMessageRepo newInstance() {
    return new InboxMessageRepo();
  }

  /**
   * Lazily initialized holder for the single factory instance.
   */
  private static final class InstanceHolder {
    private static final InboxMessageRepo_Factory INSTANCE = new InboxMessageRepo_Factory();
  }
}

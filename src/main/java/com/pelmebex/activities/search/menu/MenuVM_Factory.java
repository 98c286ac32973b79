/*
 * Creates MenuVM instances, which need no constructor arguments. One factory object is shared
 * through the holder class, while each get() returns a new view model.
 */
package com.pelmebex.activities.search.menu;

import dagger.internal.Factory;

public final class MenuVM_Factory implements Factory<MenuVM> {
  @Override
  public MenuVM get() {
    return newInstance();
  }

  public static MenuVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuVM newInstance() {
    return new MenuVM();
  }

  private static final class InstanceHolder {
    private static final MenuVM_Factory INSTANCE = new MenuVM_Factory();
  }
}

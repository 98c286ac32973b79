/*
 * Static helpers that build Android platform objects, a resources loader and a class loader, and
 * forward a per-class lookup on a cache instance, each returning the result directly.
 */
package com.google.android.gms.common.util;

import android.content.res.loader.ResourcesLoader;

import dalvik.system.DelegateLastClassLoader;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
  public static ResourcesLoader m() {
    return new ResourcesLoader();
  }

  /**
   * The returned loader looks in the dex files at dexPath before asking parent.
   */
  public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
    return new DelegateLastClassLoader(dexPath, parent);
  }

  public static Object m(ClassValueCtorCache$cache$1 instance, Class key) {
    return instance.get(key);
  }

  public static void m_3() {}

  public static void m$1() {}
}

/*
 * Builds ActionWebListener objects from a Context and a fullscreen toggle callback. The factory
 * holds no state, so one shared instance serves every caller.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionWebListener_Factory {
  public ActionWebListener get(Context context, Function1<? super Boolean, Unit> toggleFullscreen) {
    return newInstance(context, toggleFullscreen);
  }

  public static ActionWebListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionWebListener newInstance(Context context,
      Function1<? super Boolean, Unit> toggleFullscreen) {
    return new ActionWebListener(context, toggleFullscreen);
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActionWebListener_Factory INSTANCE = new ActionWebListener_Factory();
  }
}

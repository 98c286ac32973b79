package com.pelmebex.activities.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * MangoTabLayout's Hilt base: the view takes its component from the activity whose context
 * inflates it, and its fields are injected as soon as the constructor has run.
 */
public abstract class Hilt_MangoTabLayout extends TabLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MangoTabLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_MangoTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MangoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * false: the view is injected from ViewC, a child of the activity's component, even when it sits
   * in a fragment's layout.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MangoTabLayout_GeneratedInjector) this.generatedComponent()).injectMangoTabLayout(UnsafeCasts.<MangoTabLayout>unsafeCast(this));
    }
  }
}

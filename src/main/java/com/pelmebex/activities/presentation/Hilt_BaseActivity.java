/*
 * Sets up dependency injection for BaseActivity and the classes built on it. The constructor
 * registers a listener, so inject() runs as soon as the activity has a Context. inject() gets the
 * activity component through componentManager(), which creates the manager lazily and only once,
 * and passes this activity to BaseActivity's injector. After super.onCreate the
 * SavedStateHandleHolder comes from the same manager, and onDestroy clears it. View models are
 * created through a factory that resolves them from the component.
 */
package com.pelmebex.activities.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root of the screens' Hilt chain: it owns the activity component that every subclass's
 * Hilt_* base injects from.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until onCreate, and stays null for good when the Application is not a
   * GeneratedComponentManager. That is why onDestroy checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Being volatile pairs with the double-checked lock in componentManager(). A thread that reads a
   * non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not volatile and not locked. It relies on inject() running on the thread that delivers the
   * context callback.
   */
  private boolean injected = false;

  Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity first has a Context, before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a component-managing Application there is no holder to set up, so the whole step is
    // skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it takes the activity's default
      // view-model extras. A holder that is already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once per activity, from inside the lock in componentManager(). An override
   * therefore runs under that lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes injection happen once; subclasses' Hilt_* bases override this for their own
    // injector.
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that the component does not provide fall through to the superclass's default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

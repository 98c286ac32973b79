/*
 * Injects a BaseTopSheetDialogFragment as it attaches. Either onAttach overload creates the
 * component context if it is missing and then calls inject(). inject() fetches the fragment
 * component from componentManager() and hands it this fragment, once only. The same wrapped
 * context backs getContext, and onGetLayoutInflater wraps the inflater for inflated views. The
 * component manager is created lazily, once, behind a lock.
 */
package com.pelmebex.activities.presentation.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.androidbolts.topsheet.TopSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the top sheets: the fragment component is created from the host activity's
 * component when the sheet is attached, and the fields are injected then.
 */
public abstract class Hilt_BaseTopSheetDialogFragment extends TopSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused after it, including after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the first context only. When true, getContext returns the wrapper even when the
   * fragment has no host.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseTopSheetDialogFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
      // Throws when the activity differs from the one already wrapped; the same activity, or a
      // first attach, passes.
      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands the fragment's component to views inflated from this context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached sheet reports a null context here unless the flag keeps returning the old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper now if getContext is called before onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the superclass inflater anew instead of reusing componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // After the manager exists, this check returns it without locking. The re-check inside the
    // lock prevents two managers under a race.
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
    // The flag makes injection happen once, on the first attach.
    if (!injected) {
      injected = true;
      ((BaseTopSheetDialogFragment_GeneratedInjector) this.generatedComponent()).injectBaseTopSheetDialogFragment(UnsafeCasts.<BaseTopSheetDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // For view models the component does not provide, the superclass's default factory is used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

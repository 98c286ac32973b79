package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

/**
 * Base binding for fragment_timed_dialog. It exposes the icon and text views, and it declares no
 * variables, so it has no setter.
 */
public abstract class FragmentTimedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertDialogTemporaryIcon;

  @NonNull
  public final MaterialTextView alertDialogTemporaryText;

  /**
   * _localFieldCount is the number of observable slots the generated subclass tracks.
   */
  protected FragmentTimedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertDialogTemporaryIcon, MaterialTextView alertDialogTemporaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogTemporaryIcon = alertDialogTemporaryIcon;
    this.alertDialogTemporaryText = alertDialogTemporaryText;
  }

  @NonNull
  public static FragmentTimedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static FragmentTimedDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the returned root is detached. Its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentTimedDialogBinding>inflateInternal(inflater, R.layout.fragment_timed_dialog, null, false, component);
  }

  @NonNull
  public static FragmentTimedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static FragmentTimedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<FragmentTimedDialogBinding>inflateInternal(inflater, R.layout.fragment_timed_dialog, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_timed_dialog layout.
   */
  public static FragmentTimedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @Deprecated
  public static FragmentTimedDialogBinding bind(@NonNull View view, Object component) {
    return (FragmentTimedDialogBinding)bind(component, view, R.layout.fragment_timed_dialog);
  }
}

/*
 * Declares the public side of the secondary error placeholder binding. It exposes the recover
 * button and recover message views, holds the bindable ErrorPlaceHolderVM slot, and offers static
 * factories that inflate or bind R.layout.layout_error_place_holder_secondary through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the concrete binding rejects a null component, so a
 * default component must exist before they are called. The model is changed only through the
 * abstract setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM;

public abstract class LayoutErrorPlaceHolderSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton recoverButton;

  @NonNull
  public final MaterialTextView recoverMessage;

  /**
   * getModel returns this field as it stands, so it is null until a model has been set.
   */
  @Bindable
  protected ErrorPlaceHolderVM mModel;

  /**
   * The subclass passes the button and the text view in this order, taken from its mapped view
   * array.
   */
  protected LayoutErrorPlaceHolderSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton recoverButton, MaterialTextView recoverMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recoverButton = recoverButton;
    this.recoverMessage = recoverMessage;
  }

  /**
   * The implementation stores the model, raises its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable ErrorPlaceHolderVM model);

  @Nullable
  public ErrorPlaceHolderVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutErrorPlaceHolderSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorPlaceHolderSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorPlaceHolderSecondaryBinding>inflateInternal(inflater, R.layout.layout_error_place_holder_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorPlaceHolderSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorPlaceHolderSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<LayoutErrorPlaceHolderSecondaryBinding>inflateInternal(inflater, R.layout.layout_error_place_holder_secondary, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_error_place_holder_secondary; the result is
   * cast to this type.
   */
  public static LayoutErrorPlaceHolderSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorPlaceHolderSecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutErrorPlaceHolderSecondaryBinding)bind(component, view, R.layout.layout_error_place_holder_secondary);
  }
}

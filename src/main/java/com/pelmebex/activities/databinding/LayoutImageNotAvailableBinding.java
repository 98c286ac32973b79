/*
 * Binds the layout_image_not_available layout, exposing its ConstraintLayout root as a field and
 * holding a nullable TextDefinition message for the layout's expressions. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setMessage is abstract, so the implementing class stores the value and schedules the view
 * update, while getMessage only returns the stored field.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.TextDefinition;

@SuppressWarnings("unused")
abstract public class LayoutImageNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutImageNotAvailable;

  @Bindable
  protected TextDefinition mMessage;

  protected LayoutImageNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutImageNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImageNotAvailable = layoutImageNotAvailable;
  }

  /**
   * The implementation stores the value in mMessage, marks it dirty and requests a rebind, so the
   * text view updates on the next binding pass rather than immediately.
   */
  public abstract void setMessage(@Nullable TextDefinition message);

  @Nullable
  public TextDefinition getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutImageNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageNotAvailableBinding>inflateInternal(
        inflater, R.layout.layout_image_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller gets a detached root and must
    // add it to a hierarchy itself.
    return ViewDataBinding.<LayoutImageNotAvailableBinding>inflateInternal(
        inflater, R.layout.layout_image_not_available, null, false, component);
  }

  @NonNull
  public static LayoutImageNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageNotAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_image_not_available, because the
    // binding is looked up by that layout id.
    return (LayoutImageNotAvailableBinding)bind(component, view, R.layout.layout_image_not_available);
  }
}

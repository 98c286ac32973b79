/*
 * Declares the handle to the header's single text view and the inflate and bind entry points for
 * item_phone_prefix_header, and holds the HeaderItemVM it shows. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). The component-taking overloads call
 * ViewDataBinding and cast the result to this type. The subclass supplies setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.HeaderItemVM;

public abstract class ItemPhonePrefixHeaderBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel; getModel returns it, or null if none was set.
   */
  @Bindable
  protected HeaderItemVM mModel;

  /**
   * The count passed up tells ViewDataBinding how many observable slots to reserve.
   */
  protected ItemPhonePrefixHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.textview.MaterialTextView tvHeaderText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderText = tvHeaderText;
  }
  public abstract void setModel(@Nullable HeaderItemVM Model);
  public @Nullable HeaderItemVM getModel() {
    return mModel;
  }
  /**
   * The only view handle. In this layout it is also the root view.
   */
  public final @NonNull com.google.android.material.textview.MaterialTextView tvHeaderText;

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_phone_prefix_header into root; it is added to root only when attachToRoot is
    // true.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.item_phone_prefix_header, root, attachToRoot, component);
  }

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the header is inflated and left unattached.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.item_phone_prefix_header, null, false, component);
  }

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Wraps a header view that was already inflated, instead of creating a new one.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBinding)bind(component, view, com.pelmebex.activities.R.layout.item_phone_prefix_header);
  }
}

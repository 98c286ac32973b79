/*
 * Declares the view handles and the inflate and bind entry points for the item_phone_prefix row,
 * and holds the PhonePrefixItemVM it shows. Each overload without a component argument forwards to
 * its twin, passing DataBindingUtil.getDefaultComponent(). That twin calls into ViewDataBinding
 * and casts the result to this type. setModel is left to the concrete subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.PhonePrefixItemVM;

public abstract class ItemPhonePrefixBinding extends ViewDataBinding {
  /**
   * The last model passed to setModel. getModel returns it, or null before any set.
   */
  @Bindable
  protected PhonePrefixItemVM mModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass needs.
   */
  protected ItemPhonePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconFlagPhonePrefix
      , com.google.android.material.textview.MaterialTextView textViewTitlePhonePrefix
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFlagPhonePrefix = iconFlagPhonePrefix;
    this.textViewTitlePhonePrefix = textViewTitlePhonePrefix;
  }
  public abstract void setModel(@Nullable PhonePrefixItemVM Model);
  public @Nullable PhonePrefixItemVM getModel() {
    return mModel;
  }
  /**
   * Assigned once in the constructor from the views found in the layout.
   */
  public final @NonNull android.widget.ImageView iconFlagPhonePrefix;
  public final @NonNull com.google.android.material.textview.MaterialTextView textViewTitlePhonePrefix;

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_phone_prefix under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.item_phone_prefix, root, attachToRoot, component);
  }

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.item_phone_prefix, null, false, component);
  }

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static @NonNull com.pelmebex.activities.databinding.ItemPhonePrefixBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_phone_prefix, instead of inflating a new
    // one.
    return (com.pelmebex.activities.databinding.ItemPhonePrefixBinding)bind(component, view, com.pelmebex.activities.R.layout.item_phone_prefix);
  }
}

/*
 * Connects the item_empty_bag layout to an EmptyBagItemVM. It keeps final references to a continue
 * button and title and body text views, plus the model last passed to setModel. Each static
 * inflate and bind factory passes this layout's id to the data binding runtime, which returns the
 * concrete ItemEmptyBagBindingImpl.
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
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.EmptyBagItemVM;

public abstract class ItemEmptyBagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialTextView textviewBody;

  @NonNull
  public final MaterialTextView textviewTitle;

  @Bindable
  protected EmptyBagItemVM mModel;

  protected ItemEmptyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, MaterialTextView textviewBody,
      MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.textviewBody = textviewBody;
    this.textviewTitle = textviewTitle;
  }

  @Nullable
  public EmptyBagItemVM getModel() {
    return mModel;
  }

  /**
   * Implementations store the model and schedule a rebind that refreshes the three texts.
   */
  public abstract void setModel(@Nullable EmptyBagItemVM model);

  @NonNull
  public static ItemEmptyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the runtime inflates it and returns this binding type.
    return ViewDataBinding.<ItemEmptyBagBinding>inflateInternal(inflater, R.layout.item_empty_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<ItemEmptyBagBinding>inflateInternal(inflater, R.layout.item_empty_bag, null, false, component);
  }

  @NonNull
  public static ItemEmptyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_empty_bag.
    return (ItemEmptyBagBinding)bind(component, view, R.layout.item_empty_bag);
  }
}

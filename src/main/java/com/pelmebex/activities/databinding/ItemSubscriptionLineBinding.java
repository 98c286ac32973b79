/*
 * Abstract data-binding holder for the R.layout.item_subscription_line row. It exposes the row's
 * check box, image and text views as final fields and keeps the bound SubscriptionLineItemVM in
 * mModel. The static inflate and bind factories get the concrete binding through ViewDataBinding.
 * The subclass's setModel stores the model and requests a rebind so the views refresh from it.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLineItemVM;

public abstract class ItemSubscriptionLineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBoxSubscriptionLine;

  @NonNull
  public final ImageView imageSubscriptionLine;

  @NonNull
  public final MaterialTextView tvSubscriptionLine;

  /**
   * Null until setModel is called; getModel returns it exactly as stored.
   */
  @Bindable
  protected SubscriptionLineItemVM mModel;

  protected ItemSubscriptionLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBoxSubscriptionLine, ImageView imageSubscriptionLine,
      MaterialTextView tvSubscriptionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSubscriptionLine = checkBoxSubscriptionLine;
    this.imageSubscriptionLine = imageSubscriptionLine;
    this.tvSubscriptionLine = tvSubscriptionLine;
  }

  public abstract void setModel(@Nullable SubscriptionLineItemVM model);

  @Nullable
  public SubscriptionLineItemVM getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * params and the caller adds the root view itself.
   */
  @NonNull
  public static ItemSubscriptionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionLineBinding>inflateInternal(inflater, R.layout.item_subscription_line, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemSubscriptionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionLineBinding>inflateInternal(inflater, R.layout.item_subscription_line, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // tells the library which binding class to build.
    return (ItemSubscriptionLineBinding)bind(component, view, R.layout.item_subscription_line);
  }
}

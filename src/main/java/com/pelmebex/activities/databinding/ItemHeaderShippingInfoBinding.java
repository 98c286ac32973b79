/*
 * Gives typed access to the title text and call-to-action button of layout
 * item_header_shipping_info, and holds a ShippingInfoHeaderVM model. The static inflate and bind
 * methods build an instance through the base class, using either DataBindingUtil's default binding
 * component or one passed in. A concrete subclass supplies setModel, which stores the model and
 * schedules a rebind of both views.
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
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.ShippingInfoHeaderVM;

public abstract class ItemHeaderShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btHeaderShippingInfoCta;

  @NonNull
  public final MaterialTextView tvHeaderShippingInfoTitle;

  /**
   * Set by the subclass's setModel and returned unchanged by getModel, so it is null until a model
   * is set.
   */
  @Bindable
  protected ShippingInfoHeaderVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The two view
   * arguments are the views mapBindings found in the inflated layout.
   */
  protected ItemHeaderShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btHeaderShippingInfoCta, MaterialTextView tvHeaderShippingInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHeaderShippingInfoCta = btHeaderShippingInfoCta;
    this.tvHeaderShippingInfoTitle = tvHeaderShippingInfoTitle;
  }

  public abstract void setModel(@Nullable ShippingInfoHeaderVM model);

  @Nullable
  public ShippingInfoHeaderVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHeaderShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The default component can be null. The Impl constructor rejects a null component, so a
    // default must be registered before this overload is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderShippingInfoBinding>inflateInternal(inflater, R.layout.item_header_shipping_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderShippingInfoBinding>inflateInternal(inflater, R.layout.item_header_shipping_info, null, false, component);
  }

  @NonNull
  public static ItemHeaderShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_header_shipping_info layout, and the resolved
    // binding is cast to this type.
    return (ItemHeaderShippingInfoBinding)bind(component, view, R.layout.item_header_shipping_info);
  }
}

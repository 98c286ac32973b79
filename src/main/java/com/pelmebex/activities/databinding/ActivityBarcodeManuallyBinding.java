/*
 * Declares the view fields of the manual barcode entry layout as an abstract ViewDataBinding;
 * concrete instances, such as ActivityBarcodeManuallyBindingImpl, are created by the data-binding
 * library from R.layout.activity_barcode_manually. Each inflate or bind overload without a
 * component argument forwards to the matching overload that takes one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout ID to the static
 * inflateInternal or bind helper in ViewDataBinding. The protected constructor sets the three view
 * fields once.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public abstract class ActivityBarcodeManuallyBinding extends ViewDataBinding {
  @NonNull
  public final EditText barcodeManuallyEditTextBarcodeNumber;

  @NonNull
  public final MaterialTextView barcodeManuallyTextviewTitle;

  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the subclass
   * passes 0.
   */
  protected ActivityBarcodeManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText barcodeManuallyEditTextBarcodeNumber, MaterialTextView barcodeManuallyTextviewTitle,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeManuallyEditTextBarcodeNumber = barcodeManuallyEditTextBarcodeNumber;
    this.barcodeManuallyTextviewTitle = barcodeManuallyTextviewTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBarcodeManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding the library builds; the type argument only fixes the
    // declared return type.
    return ViewDataBinding.<ActivityBarcodeManuallyBinding>inflateInternal(inflater, R.layout.activity_barcode_manually, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so custom binding adapters registered through it still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the parentless inflate in view-binding
    // classes.
    return ViewDataBinding.<ActivityBarcodeManuallyBinding>inflateInternal(inflater, R.layout.activity_barcode_manually, null, false, component);
  }

  public static ActivityBarcodeManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper returns the binding for this layout, which is cast to this type.
    return (ActivityBarcodeManuallyBinding)bind(component, view, R.layout.activity_barcode_manually);
  }
}

/*
 * Abstract binding for the size row layout. It exposes the six views of item_bottom_sheet_size as
 * public fields and keeps the bindable BottomSheetItemSizeVM. Its static inflate and bind helpers
 * create an instance or attach one to an existing view through the data binding framework. The
 * subclass supplies setModel and the actual view updates, so callers depend only on this type.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM;

public abstract class ItemBottomSheetSizeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bName;

  @NonNull
  public final ImageView itemSizeNotifyMeArrow;

  @NonNull
  public final MaterialTextView textviewItemSizeLastUnits;

  @NonNull
  public final MaterialTextView tvDelaySizeSheet;

  @NonNull
  public final MaterialTextView tvIWantIt;

  @NonNull
  public final MaterialTextView tvSizeName;

  @Bindable
  protected BottomSheetItemSizeVM mModel;

  protected ItemBottomSheetSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bName, ImageView itemSizeNotifyMeArrow, MaterialTextView textviewItemSizeLastUnits,
      MaterialTextView tvDelaySizeSheet, MaterialTextView tvIWantIt, MaterialTextView tvSizeName) {
    // The local field count tells the base class how many observable values this binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bName = bName;
    this.itemSizeNotifyMeArrow = itemSizeNotifyMeArrow;
    this.textviewItemSizeLastUnits = textviewItemSizeLastUnits;
    this.tvDelaySizeSheet = tvDelaySizeSheet;
    this.tvIWantIt = tvIWantIt;
    this.tvSizeName = tvSizeName;
  }

  public abstract void setModel(@Nullable BottomSheetItemSizeVM model);

  @Nullable
  public BottomSheetItemSizeVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names the same layout id, which is why the result can be typed as this
    // binding.
    return ViewDataBinding.<ItemBottomSheetSizeBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag produce a view that is not attached to any parent.
    return ViewDataBinding.<ItemBottomSheetSizeBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_size, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view, and the cast
    // relies on the view coming from item_bottom_sheet_size.
    return (ItemBottomSheetSizeBinding)bind(component, view, R.layout.item_bottom_sheet_size);
  }
}

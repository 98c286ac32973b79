/*
 * Declares the public side of the size-guide item binding: the LinearLayout taken from the layout,
 * the bindable model slot, and static factories that inflate or bind R.layout.item_size_guide
 * through ViewDataBinding. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding rejects a null component, so a
 * default component must be installed before those factories are used. The model is written only
 * through the abstract setModel, so the subclass can mark it dirty and schedule a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM;

public abstract class ItemSizeGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSizeGuide;

  /**
   * Read back unchanged by getModel, which returns null until a model has been set.
   */
  @Bindable
  protected BottomSheetSelectorVM mModel;

  protected ItemSizeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSizeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSizeGuide = layoutSizeGuide;
  }

  /**
   * The implementation stores the model, raises its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable BottomSheetSelectorVM model);

  @Nullable
  public BottomSheetSelectorVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeGuideBinding>inflateInternal(inflater, R.layout.item_size_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSizeGuideBinding>inflateInternal(inflater, R.layout.item_size_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_size_guide layout; the result is cast to this
   * type.
   */
  public static ItemSizeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeGuideBinding)bind(component, view, R.layout.item_size_guide);
  }
}

/*
 * Declares the typed handle for the warnings expandable layout: public references to the
 * ExpandablePanel and its header and content MaterialTextViews, the bindable mModel slot, and
 * static factories. The factories inflate R.layout.item_detail_warnings_expandable or attach to a
 * view already built from it. setModel is abstract and left to a concrete subclass. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this one layout, so all of them yield
 * bindings of the same shape.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.widgets.ExpandablePanel;

public abstract class ItemDetailWarningsExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ExpandablePanel expandableBottomSheetDetailsWarnings;

  @NonNull
  public final MaterialTextView textviewExpandableWarningsContent;

  @NonNull
  public final MaterialTextView textviewExpandableWarningsHeader;

  /**
   * getModel returns this slot, which stays null until a model is set.
   */
  @Bindable
  protected GalleryDetailSheetVM mModel;

  protected ItemDetailWarningsExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandablePanel expandableBottomSheetDetailsWarnings,
      MaterialTextView textviewExpandableWarningsContent,
      MaterialTextView textviewExpandableWarningsHeader) {
    // The count passed in tells the base class how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableBottomSheetDetailsWarnings = expandableBottomSheetDetailsWarnings;
    this.textviewExpandableWarningsContent = textviewExpandableWarningsContent;
    this.textviewExpandableWarningsHeader = textviewExpandableWarningsHeader;
  }

  public abstract void setModel(@Nullable GalleryDetailSheetVM model);

  @Nullable
  public GalleryDetailSheetVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailWarningsExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component; the deprecated overload takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailWarningsExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_warnings_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailWarningsExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailWarningsExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_warnings_expandable, null, false, component);
  }

  @NonNull
  public static ItemDetailWarningsExpandableBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailWarningsExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from
    // item_detail_warnings_expandable.
    return (ItemDetailWarningsExpandableBinding)bind(component, view, R.layout.item_detail_warnings_expandable);
  }
}

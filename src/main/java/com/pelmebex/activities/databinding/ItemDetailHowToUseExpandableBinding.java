/*
 * Declares the typed handle for the how-to-use expandable layout: three public view references,
 * the bindable mModel slot, and static factories that either inflate the layout or attach to an
 * existing view. Each factory returns the matching binding. setModel is abstract and left to a
 * concrete subclass. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_detail_how_to_use_expandable, so they all produce bindings of the same layout.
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

public abstract class ItemDetailHowToUseExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ExpandablePanel expandableBottomSheetDetailsHowToUse;

  @NonNull
  public final MaterialTextView textviewExpandableHowToUseContent;

  @NonNull
  public final MaterialTextView textviewExpandableHowToUseHeader;

  /**
   * getModel reads this slot back. It stays null until a model is set.
   */
  @Bindable
  protected GalleryDetailSheetVM mModel;

  protected ItemDetailHowToUseExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandablePanel expandableBottomSheetDetailsHowToUse,
      MaterialTextView textviewExpandableHowToUseContent,
      MaterialTextView textviewExpandableHowToUseHeader) {
    // _localFieldCount tells the base class how many observable fields the subclass may register,
    // and so sizes its registration table.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableBottomSheetDetailsHowToUse = expandableBottomSheetDetailsHowToUse;
    this.textviewExpandableHowToUseContent = textviewExpandableHowToUseContent;
    this.textviewExpandableHowToUseHeader = textviewExpandableHowToUseHeader;
  }

  public abstract void setModel(@Nullable GalleryDetailSheetVM model);

  @Nullable
  public GalleryDetailSheetVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailHowToUseExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHowToUseExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_how_to_use_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailHowToUseExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHowToUseExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_how_to_use_expandable, null, false, component);
  }

  @NonNull
  public static ItemDetailHowToUseExpandableBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHowToUseExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from
    // item_detail_how_to_use_expandable.
    return (ItemDetailHowToUseExpandableBinding)bind(component, view, R.layout.item_detail_how_to_use_expandable);
  }
}

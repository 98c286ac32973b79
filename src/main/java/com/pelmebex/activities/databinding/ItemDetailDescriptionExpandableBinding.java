/*
 * Connects the item_detail_description_expandable layout to a GalleryDetailSheetVM. It keeps final
 * references to the expandable panel, its content container and five text views, plus the model
 * last passed to setModel. Each static inflate and bind factory passes this layout's id to the
 * data binding runtime, which builds the concrete ItemDetailDescriptionExpandableBindingImpl.
 * Inflating or binding must come before setModel, because the concrete class writes model values
 * into the views fixed here at construction.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.widgets.ExpandablePanel;

public abstract class ItemDetailDescriptionExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ExpandablePanel expandableBottomSheetDetailsDescription;

  @NonNull
  public final ConstraintLayout layoutExpandableDescriptionContent;

  @NonNull
  public final MaterialTextView textviewExpandableDescriptionContent;

  @NonNull
  public final MaterialTextView textviewExpandableDescriptionHeader;

  @NonNull
  public final MaterialTextView textviewExpandableDescriptionImportDataLabelsBlock;

  @NonNull
  public final MaterialTextView textviewExpandableDescriptionMeasures;

  @NonNull
  public final MaterialTextView textviewExpandableDescriptionRef;

  @Bindable
  protected GalleryDetailSheetVM mModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable slots to track; the Impl passes 6.
   */
  protected ItemDetailDescriptionExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandablePanel expandableBottomSheetDetailsDescription,
      ConstraintLayout layoutExpandableDescriptionContent,
      MaterialTextView textviewExpandableDescriptionContent,
      MaterialTextView textviewExpandableDescriptionHeader,
      MaterialTextView textviewExpandableDescriptionImportDataLabelsBlock,
      MaterialTextView textviewExpandableDescriptionMeasures,
      MaterialTextView textviewExpandableDescriptionRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableBottomSheetDetailsDescription = expandableBottomSheetDetailsDescription;
    this.layoutExpandableDescriptionContent = layoutExpandableDescriptionContent;
    this.textviewExpandableDescriptionContent = textviewExpandableDescriptionContent;
    this.textviewExpandableDescriptionHeader = textviewExpandableDescriptionHeader;
    this.textviewExpandableDescriptionImportDataLabelsBlock = textviewExpandableDescriptionImportDataLabelsBlock;
    this.textviewExpandableDescriptionMeasures = textviewExpandableDescriptionMeasures;
    this.textviewExpandableDescriptionRef = textviewExpandableDescriptionRef;
  }

  @Nullable
  public GalleryDetailSheetVM getModel() {
    return mModel;
  }

  /**
   * Implementations must store the model and schedule a rebind, so views refresh on the next frame
   * rather than immediately.
   */
  public abstract void setModel(@Nullable GalleryDetailSheetVM model);

  /**
   * Uses the app-wide default binding component. The Impl needs that component to supply its
   * string and clothing-reference adapters.
   */
  @NonNull
  public static ItemDetailDescriptionExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the runtime inflates it and returns this binding type. attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemDetailDescriptionExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailDescriptionExpandableBinding>inflateInternal(inflater, R.layout.item_detail_description_expandable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemDetailDescriptionExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailDescriptionExpandableBinding>inflateInternal(inflater, R.layout.item_detail_description_expandable, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  @NonNull
  public static ItemDetailDescriptionExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from item_detail_description_expandable.
    return (ItemDetailDescriptionExpandableBinding)bind(component, view, R.layout.item_detail_description_expandable);
  }
}

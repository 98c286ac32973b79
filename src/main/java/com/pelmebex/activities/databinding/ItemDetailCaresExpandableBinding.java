/*
 * Declares the binding type for the item_detail_cares_expandable layout. Its final fields hold an
 * ExpandablePanel, two LinearLayouts and nine MaterialTextViews received through the constructor,
 * and mModel holds a GalleryDetailSheetVM set by a subclass through the abstract setModel. The
 * static inflate and bind overloads each end in inflateInternal or bind with
 * R.layout.item_detail_cares_expandable; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance through these factories and
 * then supply a model.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.widgets.ExpandablePanel;

public abstract class ItemDetailCaresExpandableBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each binding keeps the same
   * views for its whole life.
   */
  @NonNull
  public final ExpandablePanel expandableBottomSheetDetailsCares;

  @NonNull
  public final LinearLayout layoutExpandableCares;

  @NonNull
  public final LinearLayout layoutExpandableCaresContent;

  @NonNull
  public final MaterialTextView textviewExpandableCaresContentComposition;

  @NonNull
  public final MaterialTextView textviewExpandableCaresDesignedIn;

  @NonNull
  public final MaterialTextView textviewExpandableCaresHeader;

  @NonNull
  public final MaterialTextView textviewExpandableCaresManufacturing;

  @NonNull
  public final MaterialTextView textviewExpandableCaresManufacturingContent;

  @NonNull
  public final MaterialTextView textviewExpandableCaresManufacturingFabrication;

  @NonNull
  public final MaterialTextView textviewExpandableCaresMicrofibers;

  @NonNull
  public final MaterialTextView textviewExpandableCaresRecyclability;

  @NonNull
  public final MaterialTextView textviewExpandableCaresRecyclabilityMaterials;

  /**
   * Readable through getModel; it stays null until a subclass's setModel assigns it.
   */
  @Bindable
  protected GalleryDetailSheetVM mModel;

  /**
   * Parameters are assigned purely by position, and nine of them share the MaterialTextView type,
   * so passing arguments in a different order would still compile but wire text to the wrong
   * views.
   */
  protected ItemDetailCaresExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandablePanel expandableBottomSheetDetailsCares,
      LinearLayout layoutExpandableCares, LinearLayout layoutExpandableCaresContent,
      MaterialTextView textviewExpandableCaresContentComposition,
      MaterialTextView textviewExpandableCaresDesignedIn,
      MaterialTextView textviewExpandableCaresHeader,
      MaterialTextView textviewExpandableCaresManufacturing,
      MaterialTextView textviewExpandableCaresManufacturingContent,
      MaterialTextView textviewExpandableCaresManufacturingFabrication,
      MaterialTextView textviewExpandableCaresMicrofibers,
      MaterialTextView textviewExpandableCaresRecyclability,
      MaterialTextView textviewExpandableCaresRecyclabilityMaterials) {
    // _localFieldCount is the number of observables the subclass will track, forwarded unchanged
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableBottomSheetDetailsCares = expandableBottomSheetDetailsCares;
    this.layoutExpandableCares = layoutExpandableCares;
    this.layoutExpandableCaresContent = layoutExpandableCaresContent;
    this.textviewExpandableCaresContentComposition = textviewExpandableCaresContentComposition;
    this.textviewExpandableCaresDesignedIn = textviewExpandableCaresDesignedIn;
    this.textviewExpandableCaresHeader = textviewExpandableCaresHeader;
    this.textviewExpandableCaresManufacturing = textviewExpandableCaresManufacturing;
    this.textviewExpandableCaresManufacturingContent = textviewExpandableCaresManufacturingContent;
    this.textviewExpandableCaresManufacturingFabrication = textviewExpandableCaresManufacturingFabrication;
    this.textviewExpandableCaresMicrofibers = textviewExpandableCaresMicrofibers;
    this.textviewExpandableCaresRecyclability = textviewExpandableCaresRecyclability;
    this.textviewExpandableCaresRecyclabilityMaterials = textviewExpandableCaresRecyclabilityMaterials;
  }

  /**
   * Subclasses store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable GalleryDetailSheetVM model);

  @Nullable
  public GalleryDetailSheetVM getModel() {
    // Returns whatever setModel last stored, possibly null.
    return mModel;
  }

  @NonNull
  public static ItemDetailCaresExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload depends on one having been set
    // globally if the subclass requires it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCaresExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_detail_cares_expandable under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDetailCaresExpandableBinding>inflateInternal(inflater, R.layout.item_detail_cares_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCaresExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCaresExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, without layout
    // params from a parent.
    return ViewDataBinding.<ItemDetailCaresExpandableBinding>inflateInternal(inflater, R.layout.item_detail_cares_expandable, null, false, component);
  }

  @NonNull
  public static ItemDetailCaresExpandableBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCaresExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type; the view must come from
    // R.layout.item_detail_cares_expandable.
    return (ItemDetailCaresExpandableBinding)bind(component, view, R.layout.item_detail_cares_expandable);
  }
}

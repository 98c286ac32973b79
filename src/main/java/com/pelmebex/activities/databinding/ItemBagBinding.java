/*
 * Holds typed references to the views of the item_bag layout, one bindable BagItemVM, and static
 * factories that inflate the layout or wrap a view already inflated from it. A subclass locates
 * the views and hands them to the protected constructor, which stores each in a final field, and
 * setModel is left abstract for that subclass. Overloads without a component argument use
 * DataBindingUtil's default component; the overloads that take one are deprecated.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM;

public abstract class ItemBagBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; Barrier fields are ConstraintLayout
   * helpers that position other views and draw nothing.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final Barrier barrierStartBagItemTextContent;

  /**
   * The checkbox and its wrapping LinearLayout are separate fields, so checking the box and
   * showing or hiding its container are separate operations.
   */
  @NonNull
  public final CheckBox checkboxBagItemEditMode;

  @NonNull
  public final ImageView ivBagItemGarmentImage;

  /**
   * Typed as ImageButton, a subclass of ImageView, so both image and click APIs apply to it.
   */
  @NonNull
  public final ImageButton ivMoreOptions;

  @NonNull
  public final ConstraintLayout layoutBagItemMain;

  @NonNull
  public final LinearLayout layoutCheckboxBagItemEditMode;

  @NonNull
  public final LinearLayout layoutPrices;

  @NonNull
  public final MaterialTextView tvBagItemColorLabel;

  @NonNull
  public final MaterialTextView tvBagItemColorName;

  @NonNull
  public final MaterialTextView tvBagItemEditLowestPrice;

  @NonNull
  public final MaterialTextView tvBagItemEditPastPrice;

  @NonNull
  public final MaterialTextView tvBagItemEditPrice;

  @NonNull
  public final MaterialTextView tvBagItemGarmentName;

  @NonNull
  public final MaterialTextView tvBagItemLabels;

  @NonNull
  public final MaterialTextView tvBagItemNotifyMe;

  @NonNull
  public final MaterialTextView tvBagItemOutOfStock;

  @NonNull
  public final MaterialTextView tvBagItemSizeLabel;

  @NonNull
  public final MaterialTextView tvBagItemSizeSelected;

  /**
   * Starts null; getModel returns it exactly as the subclass's setModel leaves it.
   */
  @Bindable
  protected BagItemVM mModel;

  /**
   * Arguments are assigned in declaration order; a subclass must pass the views in exactly this
   * order, because many share the type MaterialTextView and a swapped pair would still compile.
   */
  protected ItemBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPrice, Barrier barrierStartBagItemTextContent,
      CheckBox checkboxBagItemEditMode, ImageView ivBagItemGarmentImage, ImageButton ivMoreOptions,
      ConstraintLayout layoutBagItemMain, LinearLayout layoutCheckboxBagItemEditMode,
      LinearLayout layoutPrices, MaterialTextView tvBagItemColorLabel,
      MaterialTextView tvBagItemColorName, MaterialTextView tvBagItemEditLowestPrice,
      MaterialTextView tvBagItemEditPastPrice, MaterialTextView tvBagItemEditPrice,
      MaterialTextView tvBagItemGarmentName, MaterialTextView tvBagItemLabels,
      MaterialTextView tvBagItemNotifyMe, MaterialTextView tvBagItemOutOfStock,
      MaterialTextView tvBagItemSizeLabel, MaterialTextView tvBagItemSizeSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPrice = barrierPrice;
    this.barrierStartBagItemTextContent = barrierStartBagItemTextContent;
    this.checkboxBagItemEditMode = checkboxBagItemEditMode;
    this.ivBagItemGarmentImage = ivBagItemGarmentImage;
    this.ivMoreOptions = ivMoreOptions;
    this.layoutBagItemMain = layoutBagItemMain;
    this.layoutCheckboxBagItemEditMode = layoutCheckboxBagItemEditMode;
    this.layoutPrices = layoutPrices;
    this.tvBagItemColorLabel = tvBagItemColorLabel;
    this.tvBagItemColorName = tvBagItemColorName;
    this.tvBagItemEditLowestPrice = tvBagItemEditLowestPrice;
    this.tvBagItemEditPastPrice = tvBagItemEditPastPrice;
    this.tvBagItemEditPrice = tvBagItemEditPrice;
    this.tvBagItemGarmentName = tvBagItemGarmentName;
    this.tvBagItemLabels = tvBagItemLabels;
    this.tvBagItemNotifyMe = tvBagItemNotifyMe;
    this.tvBagItemOutOfStock = tvBagItemOutOfStock;
    this.tvBagItemSizeLabel = tvBagItemSizeLabel;
    this.tvBagItemSizeSelected = tvBagItemSizeSelected;
  }

  public abstract void setModel(BagItemVM model);

  public BagItemVM getModel() {
    return mModel;
  }

  /**
   * Inflates R.layout.item_bag with the default binding component; attachToRoot decides whether
   * the new view is added to root.
   */
  @NonNull
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagBinding>inflateInternal(inflater, R.layout.item_bag, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and no parent layout parameters apply; the
   * caller adds getRoot to a container.
   */
  @NonNull
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBagBinding>inflateInternal(inflater, R.layout.item_bag, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_bag; the cast in the overload below succeeds only if
   * the binding found for that view is an ItemBagBinding.
   */
  @NonNull
  public static ItemBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBagBinding)bind(component, view, R.layout.item_bag);
  }
}

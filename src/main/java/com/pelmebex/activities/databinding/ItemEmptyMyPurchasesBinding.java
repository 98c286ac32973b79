/*
 * Declares the binding type for the item_empty_my_purchases layout. It exposes the go-shopping
 * button and three text views as final fields and holds two Bindable variables, an EmptyItemVM and
 * a MyPurchasesRecommendationVM. Their setters are abstract; ItemEmptyMyPurchasesBindingImpl
 * extends this class and implements them. The static inflate and bind factories pass this layout
 * id to ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM;

public abstract class ItemEmptyMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonItemMyPurchaseGoShopping;

  @NonNull
  public final MaterialTextView textviewItemMyPurchasesHeader;

  @NonNull
  public final MaterialTextView textviewItemMyPurchasesHeaderText;

  @NonNull
  public final MaterialTextView textviewItemMyPurchasesInfoText;

  /**
   * Written only by a subclass's setModel. The getter returns it without triggering any rebind.
   */
  @Bindable
  protected EmptyItemVM mModel;

  /**
   * Drives the button's visibility in the implementation, separately from mModel.
   */
  @Bindable
  protected MyPurchasesRecommendationVM mRecommendationVM;

  /**
   * The local field count sizes the table of observable registrations; the implementation passes
   * 1.
   */
  protected ItemEmptyMyPurchasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonItemMyPurchaseGoShopping,
      MaterialTextView textviewItemMyPurchasesHeader,
      MaterialTextView textviewItemMyPurchasesHeaderText,
      MaterialTextView textviewItemMyPurchasesInfoText) {
    // The superclass receives the component and root before the view fields are assigned from the
    // mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItemMyPurchaseGoShopping = buttonItemMyPurchaseGoShopping;
    this.textviewItemMyPurchasesHeader = textviewItemMyPurchasesHeader;
    this.textviewItemMyPurchasesHeaderText = textviewItemMyPurchasesHeaderText;
    this.textviewItemMyPurchasesInfoText = textviewItemMyPurchasesInfoText;
  }

  /**
   * An implementation is expected to store the value, mark the matching dirty bit and request a
   * rebind.
   */
  public abstract void setModel(@Nullable EmptyItemVM model);

  @Nullable
  public EmptyItemVM getModel() {
    return mModel;
  }

  public abstract void setRecommendationVM(@Nullable MyPurchasesRecommendationVM recommendationVM);

  @Nullable
  public MyPurchasesRecommendationVM getRecommendationVM() {
    return mRecommendationVM;
  }

  @NonNull
  public static ItemEmptyMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it.
    return ViewDataBinding.<ItemEmptyMyPurchasesBinding>inflateInternal(inflater, R.layout.item_empty_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated standalone.
    return ViewDataBinding.<ItemEmptyMyPurchasesBinding>inflateInternal(inflater, R.layout.item_empty_my_purchases, null, false, component);
  }

  @NonNull
  public static ItemEmptyMyPurchasesBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMyPurchasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id and view.
    return (ItemEmptyMyPurchasesBinding)bind(component, view, R.layout.item_empty_my_purchases);
  }
}

/*
 * Declares the view fields and the HeaderVM model slot of the loyalty header layout, plus the
 * static factories that inflate or bind R.layout.layout_more_options_header_loyalty. A subclass
 * constructor fills the view references once and implements setModel. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;

public abstract class LayoutMoreOptionsHeaderLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLoyaltyClubUserInfo;

  @NonNull
  public final ImageView imgvMoreOptionsArrow;

  @NonNull
  public final MaterialTextView textviewMoreOptionsHeaderLoyaltyCardTitle;

  @NonNull
  public final MaterialTextView textviewMoreOptionsHeaderLoyaltyTitle;

  @NonNull
  public final MaterialTextView tvMoreOptionsHeaderLoyaltyCardDescription;

  @NonNull
  public final MaterialTextView tvMoreOptionsHeaderLoyaltyCardId;

  @NonNull
  public final View viewMoreOptionsSeparator;

  /**
   * Bindable model slot returned by getModel; only subclasses write it, through setModel.
   */
  @Bindable
  protected HeaderVM mModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views arrive
   * already looked up and are stored final, so they cannot change after construction.
   */
  protected LayoutMoreOptionsHeaderLoyaltyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLoyaltyClubUserInfo, ImageView imgvMoreOptionsArrow,
      MaterialTextView textviewMoreOptionsHeaderLoyaltyCardTitle,
      MaterialTextView textviewMoreOptionsHeaderLoyaltyTitle,
      MaterialTextView tvMoreOptionsHeaderLoyaltyCardDescription,
      MaterialTextView tvMoreOptionsHeaderLoyaltyCardId, View viewMoreOptionsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLoyaltyClubUserInfo = cardLoyaltyClubUserInfo;
    this.imgvMoreOptionsArrow = imgvMoreOptionsArrow;
    this.textviewMoreOptionsHeaderLoyaltyCardTitle = textviewMoreOptionsHeaderLoyaltyCardTitle;
    this.textviewMoreOptionsHeaderLoyaltyTitle = textviewMoreOptionsHeaderLoyaltyTitle;
    this.tvMoreOptionsHeaderLoyaltyCardDescription = tvMoreOptionsHeaderLoyaltyCardDescription;
    this.tvMoreOptionsHeaderLoyaltyCardId = tvMoreOptionsHeaderLoyaltyCardId;
    this.viewMoreOptionsSeparator = viewMoreOptionsSeparator;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable HeaderVM model);

  @Nullable
  public HeaderVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMoreOptionsHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so the HeaderBinding and
    // StringsBinding calls made while binding rely on the default component having been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_more_options_header_loyalty, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static LayoutMoreOptionsHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<LayoutMoreOptionsHeaderLoyaltyBinding>inflateInternal(inflater, R.layout.layout_more_options_header_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreOptionsHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left detached, because the overload below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_more_options_header_loyalty, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static LayoutMoreOptionsHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload, with an explicit component that may be null.
    return ViewDataBinding.<LayoutMoreOptionsHeaderLoyaltyBinding>inflateInternal(inflater, R.layout.layout_more_options_header_loyalty, null, false, component);
  }

  public static LayoutMoreOptionsHeaderLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static LayoutMoreOptionsHeaderLoyaltyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_more_options_header_loyalty.
    return (LayoutMoreOptionsHeaderLoyaltyBinding)bind(component, view, R.layout.layout_more_options_header_loyalty);
  }
}

/*
 * Declares typed references to a guideline, a constraint layout and a text view of
 * layout_progress_bar, plus a bindable CardItemVM slot, and offers static inflate and bind entry
 * points. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call the base class with R.layout.layout_progress_bar; the subclass
 * supplies setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM;

public abstract class LayoutProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelinePercentage;

  @NonNull
  public final ConstraintLayout loyaltyProgressBar;

  @NonNull
  public final MaterialTextView tvMangoProgressBarLabel;

  /**
   * Returned as it is by getModel; it stays null until something assigns it.
   */
  @Bindable
  protected CardItemVM mModel;

  /**
   * The three views are stored once here, and _localFieldCount goes to the base class for the
   * subclass's observable registrations.
   */
  protected LayoutProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelinePercentage, ConstraintLayout loyaltyProgressBar,
      MaterialTextView tvMangoProgressBarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelinePercentage = guidelinePercentage;
    this.loyaltyProgressBar = loyaltyProgressBar;
    this.tvMangoProgressBarLabel = tvMangoProgressBarLabel;
  }

  public abstract void setModel(@Nullable CardItemVM model);

  @Nullable
  public CardItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed through its generic argument, so no cast is needed
    // here.
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root attached to no view group.
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  public static LayoutProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for a view inflated from
    // layout_progress_bar.
    return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}

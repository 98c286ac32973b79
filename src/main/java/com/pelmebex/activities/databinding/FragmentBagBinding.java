/*
 * Holds typed references to the views of the shopping bag layout and to the BagVM bound to it. The
 * layout covers the item list and its progress bar, the empty-bag texts and button, a notice bar,
 * the summary panel and a Compose host for the out-of-stock dialog. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_bag. The concrete subclass implements
 * setModel to hand the view model to the layout.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM;
import com.pelmebex.activities.checkout.bag.presentation.views.SummaryPannelGroup;

public abstract class FragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bagItemsProgressBar;

  @NonNull
  public final ImageView containerCloseBtn;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once.
   */
  @NonNull
  public final Group emptyBagViews;

  @NonNull
  public final MaterialTextView emptyBody;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final MaterialTextView emptyTitle;

  /**
   * Guidelines are layout anchors only and draw nothing; they are kept here so code can adjust
   * their position.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final SummaryPannelGroup groupSummary;

  @NonNull
  public final ConstraintLayout layoutBagContent;

  /**
   * Hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView outOfStockDialog;

  @NonNull
  public final RecyclerView rvBagItems;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final MaterialTextView tvNotice;

  @NonNull
  public final LinearLayout viewBagNotice;

  /**
   * Written only by the subclass's setModel; the getter returns it as is.
   */
  @Bindable
  protected BagVM mModel;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the binding's
   * lifetime.
   */
  protected FragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bagItemsProgressBar, ImageView containerCloseBtn, Group emptyBagViews,
      MaterialTextView emptyBody, MaterialButton emptyButton, MaterialTextView emptyTitle,
      Guideline endGuide, SummaryPannelGroup groupSummary, ConstraintLayout layoutBagContent,
      ComposeView outOfStockDialog, RecyclerView rvBagItems, Guideline startGuide,
      MaterialTextView tvNotice, LinearLayout viewBagNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagItemsProgressBar = bagItemsProgressBar;
    this.containerCloseBtn = containerCloseBtn;
    this.emptyBagViews = emptyBagViews;
    this.emptyBody = emptyBody;
    this.emptyButton = emptyButton;
    this.emptyTitle = emptyTitle;
    this.endGuide = endGuide;
    this.groupSummary = groupSummary;
    this.layoutBagContent = layoutBagContent;
    this.outOfStockDialog = outOfStockDialog;
    this.rvBagItems = rvBagItems;
    this.startGuide = startGuide;
    this.tvNotice = tvNotice;
    this.viewBagNotice = viewBagNotice;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setModel(@Nullable BagVM model);

  @Nullable
  public BagVM getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal inflates fragment_bag; attachToRoot decides whether
    // the new view is added to root or root only supplies layout parameters.
    return (FragmentBagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned unattached and the caller must place it.
    return (FragmentBagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bag, null, false, component);
  }

  public static FragmentBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_bag; a view from another layout would not
    // produce this binding type.
    return (FragmentBagBinding)bind(component, view, R.layout.fragment_bag);
  }
}

/*
 * Declares the typed view fields and SummaryDisplayVM model slot of the summary_pannel layout,
 * plus static entry points that inflate that layout or wrap an existing view. Besides the text
 * views, it exposes a ComposeView for the buy button, two separator views, and the
 * ConstraintLayout guidelines and barrier that position them. A subclass supplies setModel.
 * Callers obtain the binding through inflate or bind and then set the model.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.SummaryDisplayVM;

public abstract class SummaryPannelBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the farthest edge of the views it references; it is a
   * positioning helper and draws nothing.
   */
  @NonNull
  public final Barrier alignHelper;

  /**
   * Hosts Compose UI inside this view layout; its content is supplied with setContent.
   */
  @NonNull
  public final ComposeView bagButtonBuy;

  @NonNull
  public final MaterialTextView bagLimitMessage;

  @NonNull
  public final MaterialTextView bagTextAdditionalPriceInteger;

  @NonNull
  public final MaterialTextView bagTextItemsTitle;

  @NonNull
  public final MaterialTextView bagTextPriceInteger;

  /**
   * ConstraintLayout guidelines mark the start and end positions that other views attach to; they
   * draw nothing.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final View separatorLineTop;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final MaterialTextView tvDeliverFreeDisclaimer;

  @NonNull
  public final MaterialTextView tvDeliverTitle;

  @NonNull
  public final MaterialTextView tvDeliverValue;

  /**
   * Holds the model last passed to setModel; getModel returns it, and it is null before any model
   * is set.
   */
  @Bindable
  protected SummaryDisplayVM mModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes to the base
   * class, which tracks that many observable fields.
   */
  protected SummaryPannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier alignHelper, ComposeView bagButtonBuy, MaterialTextView bagLimitMessage,
      MaterialTextView bagTextAdditionalPriceInteger, MaterialTextView bagTextItemsTitle,
      MaterialTextView bagTextPriceInteger, Guideline endGuide, View separatorLine,
      View separatorLineTop, Guideline startGuide, MaterialTextView tvDeliverFreeDisclaimer,
      MaterialTextView tvDeliverTitle, MaterialTextView tvDeliverValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignHelper = alignHelper;
    this.bagButtonBuy = bagButtonBuy;
    this.bagLimitMessage = bagLimitMessage;
    this.bagTextAdditionalPriceInteger = bagTextAdditionalPriceInteger;
    this.bagTextItemsTitle = bagTextItemsTitle;
    this.bagTextPriceInteger = bagTextPriceInteger;
    this.endGuide = endGuide;
    this.separatorLine = separatorLine;
    this.separatorLineTop = separatorLineTop;
    this.startGuide = startGuide;
    this.tvDeliverFreeDisclaimer = tvDeliverFreeDisclaimer;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvDeliverValue = tvDeliverValue;
  }

  public abstract void setModel(@Nullable SummaryDisplayVM model);

  @Nullable
  public SummaryDisplayVM getModel() {
    return mModel;
  }

  @NonNull
  public static SummaryPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates summary_pannel and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<SummaryPannelBinding>inflateInternal(inflater, R.layout.summary_pannel, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached and no parent layout params apply.
    return ViewDataBinding.<SummaryPannelBinding>inflateInternal(inflater, R.layout.summary_pannel, null, false, component);
  }

  @NonNull
  public static SummaryPannelBinding bind(@NonNull View view) {
    // Wraps an already inflated summary_pannel view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryPannelBinding)bind(component, view, R.layout.summary_pannel);
  }
}

/*
 * Gives typed access to the subscription lines layout: a submit button, a RecyclerView, two
 * MaterialTextViews and a nullable SubscriptionLinesVM kept in mSubscriptionLinesModel. Instances
 * come from the inflate overloads, which expand R.layout.fragment_subscription_lines through
 * inflateInternal, or from the bind overloads, which wrap an existing root view of that layout.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. setSubscriptionLinesModel is abstract, so a concrete
 * subclass decides how the model field is written and rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM;

public abstract class FragmentSubscriptionLinesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmitSubscriptionLines;

  @NonNull
  public final RecyclerView listSubscriptionLines;

  @NonNull
  public final MaterialTextView tvSubtitleSubscriptionLines;

  @NonNull
  public final MaterialTextView tvTitleSubscriptionLines;

  @Bindable
  protected SubscriptionLinesVM mSubscriptionLinesModel;

  /**
   * Stores the four views handed over by the subclass. _localFieldCount goes straight to
   * ViewDataBinding and sets how many observables the binding may register.
   */
  protected FragmentSubscriptionLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSubmitSubscriptionLines,
      RecyclerView listSubscriptionLines, MaterialTextView tvSubtitleSubscriptionLines,
      MaterialTextView tvTitleSubscriptionLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitSubscriptionLines = buttonSubmitSubscriptionLines;
    this.listSubscriptionLines = listSubscriptionLines;
    this.tvSubtitleSubscriptionLines = tvSubtitleSubscriptionLines;
    this.tvTitleSubscriptionLines = tvTitleSubscriptionLines;
  }

  public abstract void setSubscriptionLinesModel(@Nullable SubscriptionLinesVM subscriptionLinesModel);

  @Nullable
  public SubscriptionLinesVM getSubscriptionLinesModel() {
    return mSubscriptionLinesModel;
  }

  @NonNull
  public static FragmentSubscriptionLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root supplies layout parameters, and the view is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionLinesBinding>inflateInternal(inflater, R.layout.fragment_subscription_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned binding's root view is detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentSubscriptionLinesBinding>inflateInternal(inflater, R.layout.fragment_subscription_lines, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view against this layout id and casts it. The cast assumes the view's
    // layout is fragment_subscription_lines.
    return (FragmentSubscriptionLinesBinding)bind(component, view, R.layout.fragment_subscription_lines);
  }
}

/*
 * Binds the layout_section_recommendations_my_purchases layout, exposing its RecyclerView and
 * holding a nullable MyPurchasesRecommendationVM model. Each static inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). setModel is abstract so the
 * implementing class stores the model and schedules the rebind, and getModel returns whatever was
 * stored last.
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

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM;

@SuppressWarnings("unused")
abstract public class LayoutSectionRecommendationsMyPurchasesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it refers to the same RecyclerView for the whole life of
   * the binding.
   */
  @NonNull
  public final RecyclerView lastRecommendationsRecycler;

  /**
   * Written by the implementation's setModel and null until a model is set; the binding reads the
   * title, items, visibility and adapter settings from it.
   */
  @Bindable
  protected MyPurchasesRecommendationVM mModel;

  protected LayoutSectionRecommendationsMyPurchasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lastRecommendationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastRecommendationsRecycler = lastRecommendationsRecycler;
  }

  /**
   * The implementation stores the model, flags every view group dirty and requests a rebind, so a
   * null model clears the section on the next pass.
   */
  public abstract void setModel(@Nullable MyPurchasesRecommendationVM model);

  @Nullable
  public MyPurchasesRecommendationVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSectionRecommendationsMyPurchasesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionRecommendationsMyPurchasesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionRecommendationsMyPurchasesBinding>inflateInternal(inflater, R.layout.layout_section_recommendations_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionRecommendationsMyPurchasesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionRecommendationsMyPurchasesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached.
    return ViewDataBinding.<LayoutSectionRecommendationsMyPurchasesBinding>inflateInternal(inflater, R.layout.layout_section_recommendations_my_purchases, null, false, component);
  }

  @NonNull
  public static LayoutSectionRecommendationsMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionRecommendationsMyPurchasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the lookup is keyed by
    // its layout id.
    return (LayoutSectionRecommendationsMyPurchasesBinding)bind(component, view, R.layout.layout_section_recommendations_my_purchases);
  }
}

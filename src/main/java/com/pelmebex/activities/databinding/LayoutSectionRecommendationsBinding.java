/*
 * Declares the binding type for the layout_section_recommendations layout: it exposes the
 * recommendations RecyclerView and holds the bindable RecommendationsViewModel, while setModel is
 * left to the concrete implementation. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with that
 * same layout resource; the overloads not marked deprecated pass DataBindingUtil's default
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel;

public abstract class LayoutSectionRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastRecommendationsRecycler;

  @Bindable
  protected RecommendationsViewModel mModel;

  protected LayoutSectionRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lastRecommendationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastRecommendationsRecycler = lastRecommendationsRecycler;
  }

  /**
   * An implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable RecommendationsViewModel model);

  @Nullable
  public RecommendationsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSectionRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionRecommendationsBinding>inflateInternal(inflater, R.layout.layout_section_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutSectionRecommendationsBinding>inflateInternal(inflater, R.layout.layout_section_recommendations, null, false, component);
  }

  @NonNull
  public static LayoutSectionRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_section_recommendations, the layout id
    // passed to bind.
    return (LayoutSectionRecommendationsBinding)bind(component, view, R.layout.layout_section_recommendations);
  }
}

/*
 * Exposes the expandable item layout as a typed data-binding object: a header row, its title text
 * and an arrow image, plus an ExpandableVM model slot. Instances come from the inflate overloads,
 * which build R.layout.expandable_item, or from bind on a view that is already inflated. A
 * concrete subclass supplies setModel and keeps the views in step with the model. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewmodel.ExpandableVM;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandableHeaderArrow;

  /**
   * The header row is the view whose clicks the implementation routes to the model.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MaterialTextView tvExpandableHeader;

  /**
   * Null until setModel assigns it; getModel returns the stored reference unchanged.
   */
  @Bindable
  protected ExpandableVM mModel;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandableHeaderArrow, ConstraintLayout layoutHeader,
      MaterialTextView tvExpandableHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandableHeaderArrow = ivExpandableHeaderArrow;
    this.layoutHeader = layoutHeader;
    this.tvExpandableHeader = tvExpandableHeader;
  }

  public abstract void setModel(@Nullable ExpandableVM model);

  @Nullable
  public ExpandableVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; with attachToRoot false the returned
    // root is not yet inside root's hierarchy.
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, R.layout.expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, R.layout.expandable_item, null, false, component);
  }

  public static ExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an expandable_item layout for this cast to match.
    return (ExpandableItemBinding)bind(component, view, R.layout.expandable_item);
  }
}

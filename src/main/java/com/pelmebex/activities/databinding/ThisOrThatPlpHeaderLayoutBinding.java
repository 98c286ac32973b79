/*
 * Exposes the three views of the this_or_that_plp_header_layout layout as typed fields, and offers
 * static factories that inflate that layout or bind to a view already inflated from it. No binding
 * variable is declared, so the binding writes nothing to these views and their content must be set
 * through the fields. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public abstract class ThisOrThatPlpHeaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout thisOrThatPlpHeaderRoot;

  @NonNull
  public final MaterialTextView thisOrThatPlpSubtitle;

  @NonNull
  public final MaterialTextView thisOrThatPlpTitle;

  protected ThisOrThatPlpHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout thisOrThatPlpHeaderRoot,
      MaterialTextView thisOrThatPlpSubtitle, MaterialTextView thisOrThatPlpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thisOrThatPlpHeaderRoot = thisOrThatPlpHeaderRoot;
    this.thisOrThatPlpSubtitle = thisOrThatPlpSubtitle;
    this.thisOrThatPlpTitle = thisOrThatPlpTitle;
  }

  @NonNull
  public static ThisOrThatPlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThisOrThatPlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThisOrThatPlpHeaderLayoutBinding>inflateInternal(inflater, R.layout.this_or_that_plp_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThisOrThatPlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThisOrThatPlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ThisOrThatPlpHeaderLayoutBinding>inflateInternal(inflater, R.layout.this_or_that_plp_header_layout, null, false, component);
  }

  public static ThisOrThatPlpHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThisOrThatPlpHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this_or_that_plp_header_layout.
    return (ThisOrThatPlpHeaderLayoutBinding)bind(component, view, R.layout.this_or_that_plp_header_layout);
  }
}

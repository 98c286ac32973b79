/*
 * Declares the abstract binding for the PLP header layout: a subtitle and a title text view inside
 * the root ConstraintLayout. Static factories inflate R.layout.plp_header_layout or bind an
 * inflated view. This binding declares no bindable variable or setModel.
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

public abstract class PlpHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView plpSubtitle;

  @NonNull
  public final MaterialTextView plpTitle;

  @NonNull
  public final ConstraintLayout thisOrThatPlpHeaderRoot;

  /**
   * Stores the views found in the inflated hierarchy. _localFieldCount sizes the base class's
   * table of observable registrations.
   */
  protected PlpHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView plpSubtitle, MaterialTextView plpTitle,
      ConstraintLayout thisOrThatPlpHeaderRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plpSubtitle = plpSubtitle;
    this.plpTitle = plpTitle;
    this.thisOrThatPlpHeaderRoot = thisOrThatPlpHeaderRoot;
  }

  @NonNull
  public static PlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and attach mode and returns the
    // matching binding.
    return ViewDataBinding.<PlpHeaderLayoutBinding>inflateInternal(inflater, R.layout.plp_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a parent.
    return ViewDataBinding.<PlpHeaderLayoutBinding>inflateInternal(inflater, R.layout.plp_header_layout, null, false, component);
  }

  @NonNull
  public static PlpHeaderLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (PlpHeaderLayoutBinding)bind(component, view, R.layout.plp_header_layout);
  }
}

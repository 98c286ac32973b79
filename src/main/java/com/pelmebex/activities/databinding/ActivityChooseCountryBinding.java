/*
 * Declares the typed binding for the choose-country layout. It exposes the content
 * ConstraintLayout, the AppBarLayout and the included toolbar binding, and holds the
 * ChooseCountryVM and ToolbarVM variables. The static inflate and bind methods all route to
 * ViewDataBinding with R.layout.activity_choose_country. They use DataBindingUtil's default
 * component when none is given. The setters are abstract, so the concrete subclass decides how a
 * new model reaches the views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ActivityChooseCountryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityContent;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarNavigationBinding customToolbar;

  /**
   * Set only through setToolbarModel. The getter returns the last value stored, not anything read
   * back from the views.
   */
  @Bindable
  protected ToolbarVM mToolbarModel;

  /**
   * Set only through setModel and handed out unchanged by getModel.
   */
  @Bindable
  protected ChooseCountryVM mModel;

  protected ActivityChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityContent, AppBarLayout appBar,
      ToolbarNavigationBinding customToolbar) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks. The three
    // views come from the already mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContent = activityContent;
    this.appBar = appBar;
    this.customToolbar = customToolbar;
  }

  public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

  @Nullable
  public ToolbarVM getToolbarModel() {
    return mToolbarModel;
  }

  public abstract void setModel(@Nullable ChooseCountryVM model);

  @Nullable
  public ChooseCountryVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component explicitly; all inflate paths end in
    // inflateInternal with this layout id.
    return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not added to any container.
    return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, null, false, component);
  }

  public static ActivityChooseCountryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_choose_country.
    return (ActivityChooseCountryBinding)bind(component, view, R.layout.activity_choose_country);
  }
}

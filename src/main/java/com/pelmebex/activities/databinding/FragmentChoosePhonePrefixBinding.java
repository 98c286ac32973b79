/*
 * Declares the typed binding for the phone prefix chooser layout: the app bar, the included
 * toolbar's own binding, the prefix list, and two bindable view models whose setters a concrete
 * subclass supplies. Each inflate and bind factory ends up in the data binding library for layout
 * fragment_choose_phone_prefix, with the default component used when none is passed.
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

import com.google.android.material.appbar.AppBarLayout;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class FragmentChoosePhonePrefixBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarChoosePhonePrefix;

  @NonNull
  public final ToolbarNavigationBinding customToolbar;

  @NonNull
  public final RecyclerView listPhonePrefixes;

  /**
   * Both models are bindable, so the library can notify observers under their ids when they are
   * set.
   */
  @Bindable
  protected ToolbarVM mToolbarModel;

  @Bindable
  protected ChoosePhonePrefixVM mChoosePhonePrefixModel;

  protected FragmentChoosePhonePrefixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarChoosePhonePrefix,
      ToolbarNavigationBinding customToolbar, RecyclerView listPhonePrefixes) {
    // The local field count sizes the observer registrations the library keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarChoosePhonePrefix = appBarChoosePhonePrefix;
    this.customToolbar = customToolbar;
    this.listPhonePrefixes = listPhonePrefixes;
  }

  /**
   * Only the concrete subclass can set the model; the getter below returns the last value set, or
   * null before any.
   */
  public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

  @Nullable
  public ToolbarVM getToolbarModel() {
    return mToolbarModel;
  }

  public abstract void setChoosePhonePrefixModel(
      @Nullable ChoosePhonePrefixVM choosePhonePrefixModel);

  @Nullable
  public ChoosePhonePrefixVM getChoosePhonePrefixModel() {
    return mChoosePhonePrefixModel;
  }

  @NonNull
  public static FragmentChoosePhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentChoosePhonePrefixBinding>inflateInternal(inflater, R.layout.fragment_choose_phone_prefix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentChoosePhonePrefixBinding>inflateInternal(inflater, R.layout.fragment_choose_phone_prefix, null, false, component);
  }

  @NonNull
  public static FragmentChoosePhonePrefixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePhonePrefixBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the binding to be found or created; the result
    // is cast to this type.
    return (FragmentChoosePhonePrefixBinding)bind(component, view, R.layout.fragment_choose_phone_prefix);
  }
}

/*
 * Declares the typed view references and the model slot for the option_choose_shop layout, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload, which hands the layout id to ViewDataBinding. setModel is left to a
 * concrete subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM;

public abstract class OptionChooseShopBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout brandChooser;

  @NonNull
  public final ImageView dropdown;

  @Bindable
  protected ChooseShopOptionVM mModel;

  protected OptionChooseShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandChooser, ImageView dropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChooser = brandChooser;
    this.dropdown = dropdown;
  }

  public abstract void setModel(@Nullable ChooseShopOptionVM model);

  @Nullable
  public ChooseShopOptionVM getModel() {
    return mModel;
  }

  @NonNull
  public static OptionChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionChooseShopBinding>inflateInternal(inflater, R.layout.option_choose_shop, root, attachToRoot, component);
  }

  @NonNull
  public static OptionChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<OptionChooseShopBinding>inflateInternal(inflater, R.layout.option_choose_shop, null, false, component);
  }

  public static OptionChooseShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionChooseShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from option_choose_shop.
    return (OptionChooseShopBinding)bind(component, view, R.layout.option_choose_shop);
  }
}

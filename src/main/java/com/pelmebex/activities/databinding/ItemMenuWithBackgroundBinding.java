/*
 * Gives typed access to the views of layout item_menu_with_background (a ComposeView, an image
 * button, two image views and a title text) and holds a MenuItemVM model. The inflate methods
 * build the binding through ViewDataBinding.inflateInternal, and bind attaches it to a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass supplies setModel, which is how the model reaches these views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM;

public abstract class ItemMenuWithBackgroundBinding extends ViewDataBinding {
  /**
   * A ComposeView that hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeViewSubtitleSimpleMenu;

  @NonNull
  public final AppCompatImageButton imageButtonInfoSimpleMenu;

  @NonNull
  public final ShapeableImageView imageViewSimpleMenu;

  @NonNull
  public final ImageView imageViewSimpleMenuErrorview;

  @NonNull
  public final MaterialTextView textViewTitleSimpleMenu;

  /**
   * Returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected MenuItemVM mModel;

  /**
   * _localFieldCount is the number of observable slots a subclass watches. The five view arguments
   * are stored in the final fields, so each view handle stays fixed for the life of the binding.
   */
  protected ItemMenuWithBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeViewSubtitleSimpleMenu,
      AppCompatImageButton imageButtonInfoSimpleMenu, ShapeableImageView imageViewSimpleMenu,
      ImageView imageViewSimpleMenuErrorview, MaterialTextView textViewTitleSimpleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewSubtitleSimpleMenu = composeViewSubtitleSimpleMenu;
    this.imageButtonInfoSimpleMenu = imageButtonInfoSimpleMenu;
    this.imageViewSimpleMenu = imageViewSimpleMenu;
    this.imageViewSimpleMenuErrorview = imageViewSimpleMenuErrorview;
    this.textViewTitleSimpleMenu = textViewTitleSimpleMenu;
  }

  public abstract void setModel(@Nullable MenuItemVM model);

  @Nullable
  public MenuItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMenuWithBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding returned is still
    // the one for the layout's own root view.
    return ViewDataBinding.<ItemMenuWithBackgroundBinding>inflateInternal(inflater, R.layout.item_menu_with_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMenuWithBackgroundBinding>inflateInternal(inflater, R.layout.item_menu_with_background, null, false, component);
  }

  @NonNull
  public static ItemMenuWithBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuWithBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated item_menu_with_background layout, and the cast assumes
    // the resolved binding is this type.
    return (ItemMenuWithBackgroundBinding)bind(component, view, R.layout.item_menu_with_background);
  }
}

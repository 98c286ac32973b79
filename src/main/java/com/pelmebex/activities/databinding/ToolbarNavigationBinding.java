/*
 * Exposes the views of the toolbar_navigation layout as final fields set once by the constructor,
 * together with the ToolbarVM bound to them. The views include the MangoToolbar, the title and
 * subtitle texts, and a BackDetectionEditText search field with its related buttons. The inflate
 * overloads build the tree from the layout, and the bind overloads wrap an existing one. Both
 * return the subclass that ViewDataBinding creates for this layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). How the model reaches the views is decided
 * by the subclass's setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.utils.MangoToolbar;
import com.pelmebex.activities.widgets.BackDetectionEditText;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ToolbarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final MangoToolbar dToolbar;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final ImageButton searchClearText;

  @NonNull
  public final BackDetectionEditText searchEditText;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageButton toolbarNavigationButton;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Holds the last value given to setModel and is returned by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ToolbarVM mModel;

  /**
   * Takes the views the subclass has already located and stores each in its field.
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * watches.
   */
  protected ToolbarNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MangoToolbar dToolbar, ImageButton ivSearch, LinearLayout linearLayout,
      ImageButton scanButton, ImageButton searchClearText, BackDetectionEditText searchEditText,
      ImageView toolbarLogo, ImageButton toolbarNavigationButton,
      MaterialTextView toolbarSubtitle, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dToolbar = dToolbar;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.scanButton = scanButton;
    this.searchClearText = searchClearText;
    this.searchEditText = searchEditText;
    this.toolbarLogo = toolbarLogo;
    this.toolbarNavigationButton = toolbarNavigationButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left to the subclass, which decides which views the model drives and when they are refreshed.
   */
  public abstract void setModel(@Nullable ToolbarVM model);

  @Nullable
  public ToolbarVM getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the new tree is also added to
    // root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNavigationBinding>inflateInternal(inflater, R.layout.toolbar_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned tree to a
    // parent.
    return ViewDataBinding.<ToolbarNavigationBinding>inflateInternal(inflater, R.layout.toolbar_navigation, null, false, component);
  }

  public static ToolbarNavigationBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from toolbar_navigation by other means, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding class for the given
    // view.
    return (ToolbarNavigationBinding)bind(component, view, R.layout.toolbar_navigation);
  }
}

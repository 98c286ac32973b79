/*
 * Exposes the three views of the toolbar_loyalty_likes layout (info icon, likes text, expiry text)
 * and the LoyaltyLandingVM bound to them. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a view already built from it. Both paths return the subclass
 * that ViewDataBinding creates for the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the default component must be able to serve any
 * component-backed adapter the subclass calls. setModel is left to the subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM;

public abstract class ToolbarLoyaltyLikesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLikesInfo;

  @NonNull
  public final MaterialTextView tvLikes;

  @NonNull
  public final MaterialTextView tvLikesExpire;

  /**
   * Holds the last model given to setModel and is returned by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected LoyaltyLandingVM mModel;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass watches.
   */
  protected ToolbarLoyaltyLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLikesInfo, MaterialTextView tvLikes, MaterialTextView tvLikesExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLikesInfo = ivLikesInfo;
    this.tvLikes = tvLikes;
    this.tvLikesExpire = tvLikesExpire;
  }

  public abstract void setModel(@Nullable LoyaltyLandingVM model);

  @Nullable
  public LoyaltyLandingVM getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarLoyaltyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the new tree is also added to
    // root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLoyaltyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLoyaltyLikesBinding>inflateInternal(inflater, R.layout.toolbar_loyalty_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLoyaltyLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLoyaltyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached and
    // needs to be added by the caller.
    return ViewDataBinding.<ToolbarLoyaltyLikesBinding>inflateInternal(inflater, R.layout.toolbar_loyalty_likes, null, false, component);
  }

  public static ToolbarLoyaltyLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLoyaltyLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from toolbar_loyalty_likes, since the cast
    // relies on bind returning this layout's binding class.
    return (ToolbarLoyaltyLikesBinding)bind(component, view, R.layout.toolbar_loyalty_likes);
  }
}

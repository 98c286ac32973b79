/*
 * Gives typed references to the checkout screen views: a WebView, a SwipeRefreshLayout, an error
 * FrameLayout, a continue-shopping button, a floating action button and a toolbar. inflate builds
 * R.layout.activity_checkout and passes the root to bind. bind looks up the six views by ID in a
 * fixed order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. On success the views and the RelativeLayout root are stored in final fields, and
 * the root is returned by getRoot.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmebex.activities.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnFinishCheckoutTrick;

  @NonNull
  public final MaterialButton checkoutContinueShoppingButton;

  /**
   * Only located by ID; this class does not configure the web view.
   */
  @NonNull
  public final WebView checkoutWebview;

  @NonNull
  public final FrameLayout requestErrorFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as View, so any view with R.id.toolbar satisfies the lookup; callers must cast to use
   * toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnFinishCheckoutTrick,
      @NonNull MaterialButton checkoutContinueShoppingButton, @NonNull WebView checkoutWebview,
      @NonNull FrameLayout requestErrorFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.btnFinishCheckoutTrick = btnFinishCheckoutTrick;
    this.checkoutContinueShoppingButton = checkoutContinueShoppingButton;
    this.checkoutWebview = checkoutWebview;
    this.requestErrorFrameLayout = requestErrorFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of this block. Example: if request_error_frame_layout is absent,
    // the three views already found are dropped and id names that ID for the message.
    missingId: {
      id = R.id.btn_finish_checkout_trick;
      FloatingActionButton btnFinishCheckoutTrick = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishCheckoutTrick == null) {
        break missingId;
      }

      id = R.id.checkout_continue_shopping_button;
      MaterialButton checkoutContinueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContinueShoppingButton == null) {
        break missingId;
      }

      id = R.id.checkout_webview;
      WebView checkoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebview == null) {
        break missingId;
      }

      id = R.id.request_error_frame_layout;
      FrameLayout requestErrorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestErrorFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type fails with ClassCastException.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, btnFinishCheckoutTrick,
          checkoutContinueShoppingButton, checkoutWebview, requestErrorFrameLayout,
          swipeRefreshLayout, toolbar);
    }
    // The resource name, in the form package:id/name, makes the error identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

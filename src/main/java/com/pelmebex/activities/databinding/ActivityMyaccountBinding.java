/*
 * Wraps the views of the activity_myaccount layout in one object with a typed final field for each
 * required view. Both inflate overloads inflate the layout and hand its root to bind, and bind can
 * also be called on a view that was inflated elsewhere. bind looks up six child views by ID in a
 * fixed order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing resource.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;

/**
 * The constructor is private, so an instance can only come from bind, and each public field is
 * therefore non-null once one is returned.
 */
public final class ActivityMyaccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton myaccountLogoutButton;

  @NonNull
  public final ProgressBar myaccountProgressBar;

  @NonNull
  public final FrameLayout requestErrorFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so code that needs a more specific toolbar type has to cast it or search
   * inside it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final WebView webviewWebview;

  private ActivityMyaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton myaccountLogoutButton, @NonNull ProgressBar myaccountProgressBar,
      @NonNull FrameLayout requestErrorFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View toolbar, @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.myaccountLogoutButton = myaccountLogoutButton;
    this.myaccountProgressBar = myaccountProgressBar;
    this.requestErrorFrameLayout = requestErrorFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webviewWebview = webviewWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater and attaches by hand afterwards. With true, inflate would
    // return the parent rather than the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_myaccount, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. If both the logout button and the web
      // view are absent, the message names myaccount_logout_button.
      id = R.id.myaccount_logout_button;
      MaterialButton myaccountLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (myaccountLogoutButton == null) {
        break missingId;
      }

      id = R.id.myaccount_progress_bar;
      ProgressBar myaccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myaccountProgressBar == null) {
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

      id = R.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMyaccountBinding((ConstraintLayout) rootView, myaccountLogoutButton,
          myaccountProgressBar, requestErrorFrameLayout, swipeRefreshLayout, toolbar, webviewWebview
          );
    }
    // id still holds the last value assigned before the break, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

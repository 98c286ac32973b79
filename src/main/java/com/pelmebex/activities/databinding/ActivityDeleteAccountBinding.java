/*
 * View binding for activity_delete_account with no data variables. It finds five child views by id
 * once and exposes them as final fields next to the root ConstraintLayout. inflate always inflates
 * detached and then attaches by hand. bind does the lookups and fails fast with the resource name
 * of the first view it cannot find. Nothing here updates views after creation; callers work with
 * the fields directly.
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

import com.pelmebex.activities.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar myaccountProgressBar;

  @NonNull
  public final FrameLayout requestErrorFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final WebView webviewWebview;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar myaccountProgressBar, @NonNull FrameLayout requestErrorFrameLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View toolbar,
      @NonNull WebView webviewWebview) {
    this.rootView = rootView;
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
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // added below only when asked, and asking with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view. Views are
    // checked in the order listed: with both the progress bar and the webview absent, the error
    // names myaccount_progress_bar.
    missingId: {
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
      // toolbar is typed as a plain View, so any view with this id satisfies the lookup.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, myaccountProgressBar,
          requestErrorFrameLayout, swipeRefreshLayout, toolbar, webviewWebview);
    }
    // Reached only through a break; getResourceName gives the full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

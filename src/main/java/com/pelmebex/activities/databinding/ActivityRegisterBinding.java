/*
 * Looks up the register screen's views in an inflated layout and holds them as fields: an error
 * container, a swipe-to-refresh layout, a toolbar view and a web view under a LinearLayout root.
 * inflate builds the layout and passes it to bind, which is the only place the fields are filled.
 * bind requires all four views and throws for the first one missing.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.activities.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout requestErrorFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final WebView webviewRegister;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout requestErrorFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View toolbar, @NonNull WebView webviewRegister) {
    this.rootView = rootView;
    this.requestErrorFrameLayout = requestErrorFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webviewRegister = webviewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually. When attachToParent is true, parent must
    // be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view ID being looked up, so after a break it identifies the first
    // missing view for the exception message.
    int id;
    missingId: {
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

      id = R.id.webview_register;
      WebView webviewRegister = ViewBindings.findChildViewById(rootView, id);
      if (webviewRegister == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw.
      return new ActivityRegisterBinding((LinearLayout) rootView, requestErrorFrameLayout,
          swipeRefreshLayout, toolbar, webviewRegister);
    }
    // Reached only through break. For example, if the web view is absent, the message ends with
    // the resource name of R.id.webview_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

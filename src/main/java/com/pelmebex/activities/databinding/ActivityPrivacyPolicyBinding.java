/*
 * Wraps the views of the activity_privacy_policy layout in one object with a final field for each
 * required child view. Both inflate overloads end in bind, which looks up six children by ID in a
 * fixed order. The instance is built only when every lookup succeeds. The first failed lookup ends
 * the labelled block, and its resource name is reported in a NullPointerException. The layout root
 * is expected to be a LinearLayout.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;

/**
 * Since the only constructor is private and is called only after all lookups succeed, none of the
 * public fields can be null on a returned instance.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout availabilityNoticeLayoutAccept;

  @NonNull
  public final MaterialButton btnContinuePrivacyPolicy;

  /**
   * The field is typed CheckBox, so its checked state is read through the CheckBox API.
   */
  @NonNull
  public final CheckBox rbAcceptPrivacyPolicy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final WebView webviewWebview;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availabilityNoticeLayoutAccept,
      @NonNull MaterialButton btnContinuePrivacyPolicy, @NonNull CheckBox rbAcceptPrivacyPolicy,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View toolbar,
      @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.availabilityNoticeLayoutAccept = availabilityNoticeLayoutAccept;
    this.btnContinuePrivacyPolicy = btnContinuePrivacyPolicy;
    this.rbAcceptPrivacyPolicy = rbAcceptPrivacyPolicy;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webviewWebview = webviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the result is the layout's own root. If the parent
    // were returned instead, the lookups and the LinearLayout cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, a layout missing both the checkbox and the toolbar
      // reports rbAcceptPrivacyPolicy, because that check comes first.
      id = R.id.availability_notice_layout_accept;
      LinearLayout availabilityNoticeLayoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (availabilityNoticeLayoutAccept == null) {
        break missingId;
      }

      id = R.id.btnContinuePrivacyPolicy;
      MaterialButton btnContinuePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rbAcceptPrivacyPolicy;
      CheckBox rbAcceptPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rbAcceptPrivacyPolicy == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // children were found.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView,
          availabilityNoticeLayoutAccept, btnContinuePrivacyPolicy, rbAcceptPrivacyPolicy,
          swipeRefreshLayout, toolbar, webviewWebview);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

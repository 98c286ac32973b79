/*
 * Binds the webview bottom-sheet layout through view binding, with no bindable variables. inflate
 * builds the view tree; bind then finds the required children by ID and wraps them, and the root
 * itself serves as contentLayoutWebview. The fields are final, and getRoot returns the
 * LinearLayoutCompat root.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.activities.R;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView bottomSheetWebview;

  @NonNull
  public final LinearLayoutCompat contentLayoutWebview;

  @NonNull
  public final ImageView viewExchangesReturnsHandle;

  private LayoutWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView bottomSheetWebview, @NonNull LinearLayoutCompat contentLayoutWebview,
      @NonNull ImageView viewExchangesReturnsHandle) {
    this.rootView = rootView;
    this.bottomSheetWebview = bottomSheetWebview;
    this.contentLayoutWebview = contentLayoutWebview;
    this.viewExchangesReturnsHandle = viewExchangesReturnsHandle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the view
    // by hand only when asked. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // On a missing required child view, fails with the ID of that view.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the labeled block
    // therefore leaves the ID of the first missing view for the error message.
    missingId: {
      id = R.id.bottom_sheet_webview;
      WebView bottomSheetWebview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWebview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      LinearLayoutCompat contentLayoutWebview = (LinearLayoutCompat) rootView;

      id = R.id.view_exchanges_returns_handle;
      ImageView viewExchangesReturnsHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewExchangesReturnsHandle == null) {
        break missingId;
      }

      return new LayoutWebviewBinding((LinearLayoutCompat) rootView, bottomSheetWebview,
          contentLayoutWebview, viewExchangesReturnsHandle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

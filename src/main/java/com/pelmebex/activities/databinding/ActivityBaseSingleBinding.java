/*
 * Binds a layout whose root is itself the one FrameLayout exposed as navHost, so bind performs no
 * child lookup. inflate builds R.layout.activity_base_single, adds it to a parent if asked, and
 * passes the root to bind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.activities.R;

public final class ActivityBaseSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navHost;

  private ActivityBaseSingleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_single, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSingleBinding bind(@NonNull View rootView) {
    // The cast alone would let null through and store it, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost and rootView are the same object; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout navHost = (FrameLayout) rootView;

    return new ActivityBaseSingleBinding((FrameLayout) rootView, navHost);
  }
}

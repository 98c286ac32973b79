/*
 * Binds a layout made of a single FragmentContainerView, which is both the root and
 * choosePrefixContainer. inflate builds R.layout.activity_choose_prefix_wrapper, adds it to the
 * parent if asked, and passes it to bind. bind only null-checks and casts the root, with no child
 * lookup.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.activities.R;

public final class ActivityChoosePrefixWrapperBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView choosePrefixContainer;

  private ActivityChoosePrefixWrapperBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView choosePrefixContainer) {
    this.rootView = rootView;
    this.choosePrefixContainer = choosePrefixContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePrefixWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePrefixWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the container itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_choose_prefix_wrapper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePrefixWrapperBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a root of any other type fails with ClassCastException.
    FragmentContainerView choosePrefixContainer = (FragmentContainerView) rootView;

    return new ActivityChoosePrefixWrapperBinding((FragmentContainerView) rootView,
        choosePrefixContainer);
  }
}

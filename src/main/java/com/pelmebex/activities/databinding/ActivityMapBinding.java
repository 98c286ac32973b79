package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmebex.activities.R;

/**
 * A view binding class for the layout activity_map.xml.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton mapIconCall;

  @NonNull
  public final FrameLayout mapMapfragment;

  @NonNull
  public final View toolbar;

  private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton mapIconCall, @NonNull FrameLayout mapMapfragment,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.mapIconCall = mapIconCall;
    this.mapMapfragment = mapMapfragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from the provided layout inflater.
   *
   * @param inflater The layout inflater used to inflate the binding.
   *
   * @return The new instance of the view binding for the provided layout.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a view binding.
   *
   * @param inflater The layout inflater used to inflate the binding.
   * @param parent An optional parent for the inflated view.
   * @param attachToParent Whether to attach to the parent.
   *
   * @return The new instance of the view binding for the provided layout.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root and not the
    // parent, which bind needs. When asked, it is attached by hand.
    final View view = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a bound view binding from the provided root view.
   *
   * @param rootView The already inflated root view.
   *
   * @return The new instance of the binding for the provided root view.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. After a break, id names the first view not found, in
    // the order map_icon_call, map_mapfragment, toolbar.
    missingId: {
      id = R.id.map_icon_call;
      FloatingActionButton mapIconCall = ViewBindings.findChildViewById(rootView, id);
      if (mapIconCall == null) {
        break missingId;
      }

      id = R.id.map_mapfragment;
      FrameLayout mapMapfragment = ViewBindings.findChildViewById(rootView, id);
      if (mapMapfragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of activity_map to be a CoordinatorLayout. Any other root
      // throws ClassCastException.
      return new ActivityMapBinding((CoordinatorLayout) rootView, mapIconCall, mapMapfragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the stories screen's views in an inflated layout and keeps them as fields under a
 * ConstraintLayout root. bind requires indicators, leftAction, rightAction and storySlides and
 * throws for the first one missing, while closeButton, closeScreen and seeProducts may be null.
 * inflate only builds the layout and defers to bind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.activities.R;
import com.pelmebex.activities.stories.presentation.OpenProducts;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers must null-check closeButton, closeScreen and seeProducts before use, because bind
   * stores null for them whenever the inflated layout lacks them.
   */
  @Nullable
  public final ImageButton closeButton;

  @Nullable
  public final ImageButton closeScreen;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final View leftAction;

  @NonNull
  public final View rightAction;

  @Nullable
  public final OpenProducts seeProducts;

  @NonNull
  public final ViewPager storySlides;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageButton closeButton, @Nullable ImageButton closeScreen,
      @NonNull LinearLayout indicators, @NonNull View leftAction, @NonNull View rightAction,
      @Nullable OpenProducts seeProducts, @NonNull ViewPager storySlides) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeScreen = closeScreen;
    this.indicators = indicators;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.seeProducts = seeProducts;
    this.storySlides = storySlides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional views: present only in some layout variants
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);

      ImageButton closeScreen = ViewBindings.findChildViewById(rootView, R.id.closeScreen);

      // Only the required lookups assign id, so the exception message can never name one of the
      // optional views.
      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.leftAction;
      View leftAction = ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.rightAction;
      View rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      // A see_products view that exists but is not an OpenProducts fails on the cast here instead
      // of becoming null.
      OpenProducts seeProducts = ViewBindings.findChildViewById(rootView, R.id.see_products);

      id = R.id.storySlides;
      ViewPager storySlides = ViewBindings.findChildViewById(rootView, id);
      if (storySlides == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityStoriesBinding((ConstraintLayout) rootView, closeButton, closeScreen,
          indicators, leftAction, rightAction, seeProducts, storySlides);
    }
    // Example: a layout without storySlides passes the optional lookups and the first three
    // checks, then breaks with id set to R.id.storySlides, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

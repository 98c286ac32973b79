/*
 * Wraps the views of layout_family_filters: two LinearLayout containers, one for filter images and
 * one for tags, each inside its own HorizontalScrollView. inflate adds the layout's views to a
 * required parent and then binds against that parent, so the parent becomes the binding's root.
 * bind looks up all four views by id and throws naming the first id it cannot find.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.activities.R;

public final class LayoutFamilyFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerFamilyFilterImages;

  @NonNull
  public final LinearLayout containerFamilyFiltersTags;

  @NonNull
  public final HorizontalScrollView scrollImages;

  @NonNull
  public final HorizontalScrollView scrollTags;

  private LayoutFamilyFiltersBinding(@NonNull View rootView,
      @NonNull LinearLayout containerFamilyFilterImages,
      @NonNull LinearLayout containerFamilyFiltersTags,
      @NonNull HorizontalScrollView scrollImages, @NonNull HorizontalScrollView scrollTags) {
    this.rootView = rootView;
    this.containerFamilyFilterImages = containerFamilyFilterImages;
    this.containerFamilyFiltersTags = containerFamilyFiltersTags;
    this.scrollImages = scrollImages;
    this.scrollTags = scrollTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are added to the parent and then searched for under it,
    // so there is nothing to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated into parent and attached to it, which is why bind searches parent
    // rather than a new root view.
    inflater.inflate(R.layout.layout_family_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFamilyFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block leaves it set to the
    // first view that was missing.
    missingId: {
      id = R.id.container_family_filter_images;
      LinearLayout containerFamilyFilterImages = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyFilterImages == null) {
        break missingId;
      }

      id = R.id.container_family_filters_tags;
      LinearLayout containerFamilyFiltersTags = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyFiltersTags == null) {
        break missingId;
      }

      id = R.id.scroll_images;
      HorizontalScrollView scrollImages = ViewBindings.findChildViewById(rootView, id);
      if (scrollImages == null) {
        break missingId;
      }

      id = R.id.scroll_tags;
      HorizontalScrollView scrollTags = ViewBindings.findChildViewById(rootView, id);
      if (scrollTags == null) {
        break missingId;
      }

      return new LayoutFamilyFiltersBinding(rootView, containerFamilyFilterImages,
          containerFamilyFiltersTags, scrollImages, scrollTags);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

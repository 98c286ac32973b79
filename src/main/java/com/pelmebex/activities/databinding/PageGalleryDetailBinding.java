/*
 * Declares the abstract binding for the gallery detail page. It holds eight views, among them a
 * bottom sheet, a close-zoom button, a favourites button and container, a Compose video
 * controller, a look toggle, a ViewPager2 and its page indicator, plus a bindable
 * GalleryDetailSheetVM. Static factories inflate R.layout.page_gallery_detail or bind an inflated
 * view. A concrete subclass implements setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.view.BottomSheetLayout;
import com.pelmebex.activities.detail.presentation.view.NLookToggleLayout;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.rd.PageIndicatorView;

public abstract class PageGalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetLayout bsGalleryDetail;

  @NonNull
  public final FloatingActionButton btnCloseZoomMode;

  @NonNull
  public final ImageButton btnGalleryDetailFavourites;

  @NonNull
  public final ComposeView layoutDetailVideoController;

  @NonNull
  public final LinearLayout layoutGalleryDetailFavourites;

  @NonNull
  public final NLookToggleLayout nlookToggle;

  @NonNull
  public final ViewPager2 vvpGalleryDetail;

  @NonNull
  public final PageIndicatorView vvpiGalleryDetail;

  /**
   * Backing field for the model. The subclass's setModel writes it and getModel returns it, so it
   * is null until a model is set.
   */
  @Bindable
  protected GalleryDetailSheetVM mModel;

  /**
   * Takes views already found in the inflated hierarchy and stores each in its final field.
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected PageGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetLayout bsGalleryDetail, FloatingActionButton btnCloseZoomMode,
      ImageButton btnGalleryDetailFavourites, ComposeView layoutDetailVideoController,
      LinearLayout layoutGalleryDetailFavourites, NLookToggleLayout nlookToggle,
      ViewPager2 vvpGalleryDetail, PageIndicatorView vvpiGalleryDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsGalleryDetail = bsGalleryDetail;
    this.btnCloseZoomMode = btnCloseZoomMode;
    this.btnGalleryDetailFavourites = btnGalleryDetailFavourites;
    this.layoutDetailVideoController = layoutDetailVideoController;
    this.layoutGalleryDetailFavourites = layoutGalleryDetailFavourites;
    this.nlookToggle = nlookToggle;
    this.vvpGalleryDetail = vvpGalleryDetail;
    this.vvpiGalleryDetail = vvpiGalleryDetail;
  }

  public abstract void setModel(@Nullable GalleryDetailSheetVM model);

  @Nullable
  public GalleryDetailSheetVM getModel() {
    return mModel;
  }

  @NonNull
  public static PageGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, honouring the attach flag, and
    // returns the binding for it.
    return ViewDataBinding.<PageGalleryDetailBinding>inflateInternal(inflater, R.layout.page_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PageGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates detached, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without parent-derived layout params.
    return ViewDataBinding.<PageGalleryDetailBinding>inflateInternal(inflater, R.layout.page_gallery_detail, null, false, component);
  }

  @NonNull
  public static PageGalleryDetailBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout ID, hence the cast.
    return (PageGalleryDetailBinding)bind(component, view, R.layout.page_gallery_detail);
  }
}

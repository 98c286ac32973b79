/*
 * Declares the abstract binding for the gallery mode toggle option: one ImageView button plus a
 * bindable GalleryOptionVM. Static factories inflate or bind R.layout.option_gallery_mode_toggle.
 * A concrete subclass implements setModel and binds the button to the model.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryOptionVM;

public abstract class OptionGalleryModeToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSingleColumn;

  /**
   * Backing field for the model variable. setModel in the subclass writes it, and getModel reads
   * it back, so it is null before any model is set.
   */
  @Bindable
  protected GalleryOptionVM mModel;

  /**
   * Keeps the button located during binding. _localFieldCount sizes the base class's table of
   * observable registrations.
   */
  protected OptionGalleryModeToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSingleColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleColumn = btnSingleColumn;
  }

  public abstract void setModel(@Nullable GalleryOptionVM model);

  @Nullable
  public GalleryOptionVM getModel() {
    return mModel;
  }

  @NonNull
  public static OptionGalleryModeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionGalleryModeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<OptionGalleryModeToggleBinding>inflateInternal(inflater, R.layout.option_gallery_mode_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static OptionGalleryModeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionGalleryModeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<OptionGalleryModeToggleBinding>inflateInternal(inflater, R.layout.option_gallery_mode_toggle, null, false, component);
  }

  @NonNull
  public static OptionGalleryModeToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionGalleryModeToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the view, which is cast to this type.
    return (OptionGalleryModeToggleBinding)bind(component, view, R.layout.option_gallery_mode_toggle);
  }
}

/*
 * Wraps the views of the fragment_whats_new layout for data binding. A concrete subclass hands
 * over the close and continue buttons, the root layout, the animation view and three text views
 * through the constructor, and the WhatsNewVM is held in the bindable mModel field. Overloads
 * without a component argument forward to their deprecated siblings with
 * DataBindingUtil.getDefaultComponent(), so every creation path ends in inflateInternal or bind
 * against the same layout resource.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM;

public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnWhatsNewClose;

  @NonNull
  public final MaterialButton btnWhatsNewContinue;

  @NonNull
  public final ConstraintLayout layoutWhatsNew;

  @NonNull
  public final LottieAnimationView lottieWhatsNewAnimation;

  @NonNull
  public final MaterialTextView tvWhatsNewDescription;

  @NonNull
  public final MaterialTextView tvWhatsNewHeader;

  @NonNull
  public final MaterialTextView tvWhatsNewTitle;

  /**
   * Returned unchanged by getModel; setModel is left to a subclass.
   */
  @Bindable
  protected WhatsNewVM mModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnWhatsNewClose, MaterialButton btnWhatsNewContinue,
      ConstraintLayout layoutWhatsNew, LottieAnimationView lottieWhatsNewAnimation,
      MaterialTextView tvWhatsNewDescription, MaterialTextView tvWhatsNewHeader,
      MaterialTextView tvWhatsNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsNewClose = btnWhatsNewClose;
    this.btnWhatsNewContinue = btnWhatsNewContinue;
    this.layoutWhatsNew = layoutWhatsNew;
    this.lottieWhatsNewAnimation = lottieWhatsNewAnimation;
    this.tvWhatsNewDescription = tvWhatsNewDescription;
    this.tvWhatsNewHeader = tvWhatsNewHeader;
    this.tvWhatsNewTitle = tvWhatsNewTitle;
  }

  public abstract void setModel(@Nullable WhatsNewVM model);

  @Nullable
  public WhatsNewVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_whats_new layout; the cast assumes the
    // binding found for it has this type.
    return (FragmentWhatsNewBinding)bind(component, view, R.layout.fragment_whats_new);
  }
}

/*
 * Exposes the discount card feedback layout's two buttons, check image, title and subtitle texts,
 * plus its FeedbackDiscountVM, to Android data binding. The static inflate overloads all reach
 * inflateInternal with activity_discount_card_feedback, the short forms supplying the default
 * binding component. bind wraps a view already inflated from that layout. setModel is abstract, so
 * a subclass decides how the model reaches the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM;

public abstract class ActivityDiscountCardFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoShopping;

  @NonNull
  public final MaterialButton btnLoginRegister;

  @NonNull
  public final ImageView cardSubscribeImgCheck;

  @NonNull
  public final MaterialTextView tvSubtitleFeedback;

  @NonNull
  public final MaterialTextView tvTitleFeedback;

  /**
   * Holds the last model given to the concrete setModel; getModel returns it, and it stays null
   * until one is set.
   */
  @Bindable
  protected FeedbackDiscountVM mModel;

  /**
   * The view arguments arrive already located in the inflated layout; _localFieldCount sizes the
   * subclass's observable tracking.
   */
  protected ActivityDiscountCardFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoShopping, MaterialButton btnLoginRegister,
      ImageView cardSubscribeImgCheck, MaterialTextView tvSubtitleFeedback,
      MaterialTextView tvTitleFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoShopping = btnGoShopping;
    this.btnLoginRegister = btnLoginRegister;
    this.cardSubscribeImgCheck = cardSubscribeImgCheck;
    this.tvSubtitleFeedback = tvSubtitleFeedback;
    this.tvTitleFeedback = tvTitleFeedback;
  }

  public abstract void setModel(@Nullable FeedbackDiscountVM model);

  @Nullable
  public FeedbackDiscountVM getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the new root view is added to root; otherwise root only guides the
   * layout parameters.
   */
  @NonNull
  public static ActivityDiscountCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountCardFeedbackBinding>inflateInternal(inflater, R.layout.activity_discount_card_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityDiscountCardFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountCardFeedbackBinding>inflateInternal(inflater, R.layout.activity_discount_card_feedback, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_discount_card_feedback.
   */
  public static ActivityDiscountCardFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountCardFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscountCardFeedbackBinding)bind(component, view, R.layout.activity_discount_card_feedback);
  }
}

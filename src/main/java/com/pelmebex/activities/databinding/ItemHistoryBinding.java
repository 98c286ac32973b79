/*
 * Gives typed access to the views of the item_history layout and holds the HistoryItemVM that
 * drives them. Callers get an instance through inflate or bind, which go through ViewDataBinding
 * and return the concrete subclass for this layout. They then pass a model to setModel, which the
 * subclass implements; the subclass also decides when the views are refreshed. The view fields are
 * set once in the constructor and never change, while mModel is the one mutable field shared with
 * the subclass.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryItemVM;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned only in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final ImageView ivItemLoyaltyHistoryDot;

  @NonNull
  public final ImageView ivItemLoyaltyHistoryImage;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistoryDate;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistoryEarnedLikes;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistoryEarnedLikesComment;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistorySpentLikes;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistorySpentLikesComment;

  @NonNull
  public final MaterialTextView tvItemLoyaltyHistoryVerticalLine;

  @NonNull
  public final View viewItemLoyaltyHistoryIconBackground;

  @NonNull
  public final View viewItemLoyaltyHistoryVerticalLine;

  /**
   * Current model, written by the subclass's setModel and read by getModel and by the subclass
   * when it rebinds; it stays null until a model is set.
   */
  @Bindable
  protected HistoryItemVM mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed to ViewDataBinding
   * unchanged, and the subclass passes 0 because it observes no fields.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemLoyaltyHistoryDot, ImageView ivItemLoyaltyHistoryImage,
      MaterialTextView tvItemLoyaltyHistoryDate, MaterialTextView tvItemLoyaltyHistoryEarnedLikes,
      MaterialTextView tvItemLoyaltyHistoryEarnedLikesComment,
      MaterialTextView tvItemLoyaltyHistorySpentLikes,
      MaterialTextView tvItemLoyaltyHistorySpentLikesComment,
      MaterialTextView tvItemLoyaltyHistoryVerticalLine,
      View viewItemLoyaltyHistoryIconBackground, View viewItemLoyaltyHistoryVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemLoyaltyHistoryDot = ivItemLoyaltyHistoryDot;
    this.ivItemLoyaltyHistoryImage = ivItemLoyaltyHistoryImage;
    this.tvItemLoyaltyHistoryDate = tvItemLoyaltyHistoryDate;
    this.tvItemLoyaltyHistoryEarnedLikes = tvItemLoyaltyHistoryEarnedLikes;
    this.tvItemLoyaltyHistoryEarnedLikesComment = tvItemLoyaltyHistoryEarnedLikesComment;
    this.tvItemLoyaltyHistorySpentLikes = tvItemLoyaltyHistorySpentLikes;
    this.tvItemLoyaltyHistorySpentLikesComment = tvItemLoyaltyHistorySpentLikesComment;
    this.tvItemLoyaltyHistoryVerticalLine = tvItemLoyaltyHistoryVerticalLine;
    this.viewItemLoyaltyHistoryIconBackground = viewItemLoyaltyHistoryIconBackground;
    this.viewItemLoyaltyHistoryVerticalLine = viewItemLoyaltyHistoryVerticalLine;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change
   * only after its executeBindings runs.
   */
  public abstract void setModel(@Nullable HistoryItemVM Model);

  @Nullable
  public HistoryItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; the subclass constructor
    // rejects a null component, so a default must be set before this overload is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_history and lets ViewDataBinding build the binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_history layout, because the base bind result is cast to
    // this type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}

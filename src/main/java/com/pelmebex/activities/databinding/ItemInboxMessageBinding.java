/*
 * Gives typed access to the views of the item_inbox_message layout and holds the InboxItemVM they
 * display. inflate and bind go through ViewDataBinding and return the concrete subclass for that
 * layout. Callers then pass a model to setModel, which the subclass implements together with the
 * rebind logic. The view fields are fixed at construction, and mModel is the one mutable field
 * shared with the subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM;

public abstract class ItemInboxMessageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout itemInboxMessageContainer;

  @NonNull
  public final MaterialTextView itemInboxMessageDate;

  @NonNull
  public final MaterialTextView itemInboxMessageDescription;

  @NonNull
  public final ImageView itemInboxMessageImage;

  @NonNull
  public final MaterialTextView itemInboxMessageTitle;

  /**
   * Read by getModel and by the subclass during executeBindings; it stays null until setModel is
   * called.
   */
  @Bindable
  protected InboxItemVM mModel;

  /**
   * The subclass passes a local field count of 1, which reserves one slot for an observed value
   * taken from the model.
   */
  protected ItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout itemInboxMessageContainer, MaterialTextView itemInboxMessageDate,
                                    MaterialTextView itemInboxMessageDescription, ImageView itemInboxMessageImage,
                                    MaterialTextView itemInboxMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInboxMessageContainer = itemInboxMessageContainer;
    this.itemInboxMessageDate = itemInboxMessageDate;
    this.itemInboxMessageDescription = itemInboxMessageDescription;
    this.itemInboxMessageImage = itemInboxMessageImage;
    this.itemInboxMessageTitle = itemInboxMessageTitle;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change
   * only after executeBindings runs.
   */
  public abstract void setModel(@Nullable InboxItemVM Model);

  @Nullable
  public InboxItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_inbox_message; root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is left detached.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, null, false, component);
  }

  @NonNull
  public static ItemInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_inbox_message layout for the cast to succeed.
    return (ItemInboxMessageBinding)bind(component, view, R.layout.item_inbox_message);
  }
}

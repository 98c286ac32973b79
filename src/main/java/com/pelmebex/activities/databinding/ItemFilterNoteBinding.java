/*
 * Declares the binding for the filter-note layout, whose only view, tvSizeGuidePlus, is also its
 * root, along with the FilterNoteVM that drives it. The static inflate and bind overloads all
 * resolve to R.layout.item_filter_note and return the concrete subclass. setModel is left to that
 * subclass, which stores the model and schedules a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.filters.FilterNoteVM;

public abstract class ItemFilterNoteBinding extends ViewDataBinding {
  @Bindable
  protected FilterNoteVM mModel;

  /**
   * The text view arrives already located by the subclass's view mapping, so the field is set
   * once.
   */
  protected ItemFilterNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSizeGuidePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSizeGuidePlus = tvSizeGuidePlus;
  }

  public final TextView tvSizeGuidePlus;

  public abstract void setModel(@Nullable FilterNoteVM model);

  @Nullable
  public FilterNoteVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. ItemFilterNoteBindingImpl requires it to be non-null
    // because the note text is bound through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFilterNoteBinding)ViewDataBinding.<ItemFilterNoteBinding>inflateInternal(inflater, R.layout.item_filter_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the text view gets no layout parameters from a container.
    return (ItemFilterNoteBinding)ViewDataBinding.<ItemFilterNoteBinding>inflateInternal(inflater, R.layout.item_filter_note, null, false, component);
  }

  @NonNull
  public static ItemFilterNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from item_filter_note.
    return (ItemFilterNoteBinding)bind(component, view, R.layout.item_filter_note);
  }
}

/*
 * Connects the last-seen section layout to a LastSeenViewModel. The static inflate and bind
 * methods find the layout resource and return a binding. Its concrete subclass stores the model
 * and pushes its values into the views. The only view exposed directly is the RecyclerView that
 * holds the items.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel;

public abstract class LayoutSectionLastSeenBinding extends ViewDataBinding {
  /**
   * Holds the model that is currently bound. getModel reads it, and only the subclass's setModel
   * writes it, which also schedules a rebind. It is null until a model is assigned.
   */
  @Bindable
  protected LastSeenViewModel mModel;

  public final RecyclerView lastSeenRecycler;

  /**
   * The subclass calls this after mapping the inflated hierarchy, passing in the recycler it found
   * there.
   */
  protected LayoutSectionLastSeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lastSeenRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSeenRecycler = lastSeenRecycler;
  }

  public abstract void setModel(LastSeenViewModel model);

  public LastSeenViewModel getModel() {
    return mModel;
  }

  public static LayoutSectionLastSeenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionLastSeenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the section layout and casts the result. attachToRoot follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<LayoutSectionLastSeenBinding>inflateInternal(inflater, R.layout.layout_section_last_seen, root, attachToRoot, component);
  }

  public static LayoutSectionLastSeenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionLastSeenBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutSectionLastSeenBinding>inflateInternal(inflater, R.layout.layout_section_last_seen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutSectionLastSeenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionLastSeenBinding bind(View view, Object component) {
    return (LayoutSectionLastSeenBinding)bind(component, view, R.layout.layout_section_last_seen);
  }
}

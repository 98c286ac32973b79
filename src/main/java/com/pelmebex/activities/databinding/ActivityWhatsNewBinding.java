/*
 * Gives typed access to the activity_whats_new layout, whose only named view is the FrameLayout
 * kept in frameWhatsNewContent. The static inflate overloads build the view tree and its binding
 * together, while the bind overloads wrap a view already inflated from that layout. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, so every path ends in inflateInternal or the base bind call with this layout's id.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public abstract class ActivityWhatsNewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameWhatsNewContent;

  /**
   * The subclass passes in the view it located for frameWhatsNewContent; the field is final, so it
   * stays fixed for the life of the binding.
   */
  protected ActivityWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameWhatsNewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameWhatsNewContent = frameWhatsNewContent;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, null, false, component);
  }

  public static ActivityWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhatsNewBinding)bind(component, view, R.layout.activity_whats_new);
  }
}

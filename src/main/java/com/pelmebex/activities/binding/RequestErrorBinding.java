/*
 * Declares the typed view handles and the model slot for the general_recoverable_error layout, and
 * leaves setModel to a subclass. The inflate overloads build the view tree from that layout, while
 * the bind overloads attach to a view that was already inflated. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil's default component. Each overload
 * casts the base helper's result to this type.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM;

/** Binding for the recoverable error layout shown to the user. */
public abstract class RequestErrorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout errorMessages;

  @NonNull
  public final MaterialButton recoverButton;

  @NonNull
  public final MaterialTextView recoverMessage;

  @NonNull
  public final MaterialTextView recoverMessageTitle;

  /**
   * Holds the model last given to setModel; getModel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected RecoverableErrorVM mModel;

  /**
   * Receives view references that the subclass has already resolved from the layout;
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected RequestErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, RelativeLayout errorMessages, MaterialButton recoverButton,
      MaterialTextView recoverMessage, MaterialTextView recoverMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorMessages = errorMessages;
    this.recoverButton = recoverButton;
    this.recoverMessage = recoverMessage;
    this.recoverMessageTitle = recoverMessageTitle;
  }

  public abstract void setModel(@Nullable RecoverableErrorVM Model);

  @Nullable
  public RecoverableErrorVM getModel() {
    return mModel;
  }

  /**
   * As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static RequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This {@code inflate} method is deprecated. use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RequestErrorBinding)inflateInternal(inflater, R.layout.general_recoverable_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static RequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This {@code inflate} method is deprecated. use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RequestErrorBinding)inflateInternal(inflater, R.layout.general_recoverable_error, null, false, component);
  }

  /**
   * For a view already inflated elsewhere from general_recoverable_error; the layout id passed
   * along tells the base class which layout the view came from.
   */
  @NonNull
  public static RequestErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This {@code bind} method is deprecated. use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RequestErrorBinding)bind(component, view, R.layout.general_recoverable_error);
  }
}

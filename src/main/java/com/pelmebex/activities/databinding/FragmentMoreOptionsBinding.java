package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.client.moreoptions.presentation.MoreOptionsVM;
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;

/**
 * Binding for the fragment_more_options layout, exposing its four id'd views and three bindable
 * variables. The setters are abstract, so the concrete class decides which views each change marks
 * for rebinding.
 */
public abstract class FragmentMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentMoreOptionsParentView;

  @NonNull
  public final ConstraintLayout layoutMoreOptions;

  @NonNull
  public final ConstraintLayout layoutMoreOptionsContent;

  /**
   * The header is an included layout, so it is exposed as its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final MoreOptionsHeaderItemBinding viewMoreOptionsHeader;

  /**
   * These fields are written only through the setters. The getters return the last value set,
   * which is null until a setter runs.
   */
  @Bindable
  protected MoreOptionsVM mModel;

  @Bindable
  protected HeaderVM mHeaderModel;

  @Bindable
  protected ChatbotComponentVM mChatbotModel;

  protected FragmentMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentMoreOptionsParentView, ConstraintLayout layoutMoreOptions,
      ConstraintLayout layoutMoreOptionsContent, MoreOptionsHeaderItemBinding viewMoreOptionsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMoreOptionsParentView = fragmentMoreOptionsParentView;
    this.layoutMoreOptions = layoutMoreOptions;
    this.layoutMoreOptionsContent = layoutMoreOptionsContent;
    this.viewMoreOptionsHeader = viewMoreOptionsHeader;
  }

  public abstract void setModel(@Nullable MoreOptionsVM model);

  @Nullable
  public MoreOptionsVM getModel() {
    return mModel;
  }

  public abstract void setHeaderModel(@Nullable HeaderVM headerModel);

  @Nullable
  public HeaderVM getHeaderModel() {
    return mHeaderModel;
  }

  public abstract void setChatbotModel(@Nullable ChatbotComponentVM chatbotModel);

  @Nullable
  public ChatbotComponentVM getChatbotModel() {
    return mChatbotModel;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete binding requires a component that supplies ItemAdapterBindingAdapter. If the
    // default component is null, construction fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup that the inflated binding layout will be attached to.
   * @param attachToRoot True if the inflated binding layout should be attached to the root.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated. When attachToRoot is false, root only supplies layout
    // params.
    return (FragmentMoreOptionsBinding)ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, no parent layout params are applied, and the caller must add
    // the returned root view itself.
    return (FragmentMoreOptionsBinding)ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, null, false, component);
  }

  public static FragmentMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param view The root view of the inflated binding layout.
   * @param component The DataBindingComponent instance.
   * @return The bound binding class.
   */
  @Deprecated
  public static FragmentMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_more_options.
    return (FragmentMoreOptionsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_more_options);
  }
}

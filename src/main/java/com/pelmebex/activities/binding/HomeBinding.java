/*
 * Declares the data binding for the fragment_home layout. It exposes the root FrameLayout and the
 * two included layout bindings, chat and commsBanner, and keeps four bindable view model
 * references in protected fields that the getters return. The setters are abstract, so a concrete
 * subclass decides how a new view model marks its bindings dirty. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_home, using either the default
 * DataBindingComponent or one passed in.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.databinding.ItemChatbotBinding;
import com.pelmebex.activities.databinding.LayoutCommsBannerBinding;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ItemChatbotBinding chat;

  @NonNull
  public final LayoutCommsBannerBinding commsBanner;

  @NonNull
  public final FrameLayout fragmentHomeParentView;

  @Bindable
  protected ChatbotComponentVM mChatbotVM;

  @Bindable
  protected CommsBannerVM mCommsBannerVM;

  @Bindable
  protected HomeComponentsVM mHomeComponentsVM;

  @Bindable
  protected HomeVM mModel;

  /**
   * The subclass supplies these view references after mapping the layout, and _localFieldCount
   * tells the base class how many observable slots to reserve for change tracking.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChatbotBinding chat, LayoutCommsBannerBinding commsBanner,
      FrameLayout fragmentHomeParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.commsBanner = commsBanner;
    this.fragmentHomeParentView = fragmentHomeParentView;
  }

  /**
   * Abstract so the implementation can store the value and schedule a rebind; getModel returns
   * whatever was last stored, possibly null.
   */
  public abstract void setModel(@Nullable HomeVM model);

  @Nullable
  public HomeVM getModel() {
    return mModel;
  }

  public abstract void setChatbotVM(@Nullable ChatbotComponentVM chatbotVM);

  @Nullable
  public ChatbotComponentVM getChatbotVM() {
    return mChatbotVM;
  }

  public abstract void setCommsBannerVM(@Nullable CommsBannerVM commsBannerVM);

  @Nullable
  public CommsBannerVM getCommsBannerVM() {
    return mCommsBannerVM;
  }

  public abstract void setHomeComponentsVM(@Nullable HomeComponentsVM homeComponentsVM);

  @Nullable
  public HomeComponentsVM getHomeComponentsVM() {
    return mHomeComponentsVM;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_home is a HomeBinding.
    return (HomeBinding)ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached and gets no layout params
    // from a parent.
    return (HomeBinding)ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding to create
    // for it.
    return (HomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

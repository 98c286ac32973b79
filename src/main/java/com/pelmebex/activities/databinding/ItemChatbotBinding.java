/*
 * Declares the binding type for the chatbot item layout: final references to a title, a subtitle
 * and an image view, plus the bindable chatbot view model field. The static inflate and bind
 * factories resolve R.layout.item_chatbot through ViewDataBinding. Overloads without a component
 * fall back to DataBindingUtil's default component. setChatbotVM is left to the subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;

public abstract class ItemChatbotBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatbotSubtitle;

  @NonNull
  public final TextView chatbotTitle;

  @NonNull
  public final ImageView imageChat;

  /**
   * Only the subclass's setter writes this field; getChatbotVM returns it as is.
   */
  @Bindable
  protected ChatbotComponentVM mChatbotVM;

  protected ItemChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatbotSubtitle, TextView chatbotTitle, ImageView imageChat) {
    // The views arrive already located by the subclass's mapping and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatbotSubtitle = chatbotSubtitle;
    this.chatbotTitle = chatbotTitle;
    this.imageChat = imageChat;
  }

  public abstract void setChatbotVM(@Nullable ChatbotComponentVM chatbotVM);

  @Nullable
  public ChatbotComponentVM getChatbotVM() {
    return mChatbotVM;
  }

  @NonNull
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the concrete binding requires to be present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as in LayoutInflater.
    return ViewDataBinding.<ItemChatbotBinding>inflateInternal(inflater, R.layout.item_chatbot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemChatbotBinding>inflateInternal(inflater, R.layout.item_chatbot, null, false, component);
  }

  public static ItemChatbotBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the binding component passed as Object.
   */
  @Deprecated
  public static ItemChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chatbot.
    return (ItemChatbotBinding)bind(component, view, R.layout.item_chatbot);
  }
}

/*
 * Abstract binding for the chatbot floating button layout. It holds the layout's single icon view
 * and a bindable ChatbotComponentVM, and leaves setModel to a subclass. Its static inflate and
 * bind helpers create an instance, or attach one to an existing view, for
 * item_chatbot_floating_button through the data binding framework.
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

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;

public abstract class ItemChatbotFloatingButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatbotIcon;

  @Bindable
  protected ChatbotComponentVM mModel;

  protected ItemChatbotFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatbotIcon) {
    // The local field count passes on to the base class how many observable values the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatbotIcon = ivChatbotIcon;
  }

  public abstract void setModel(@Nullable ChatbotComponentVM model);

  @Nullable
  public ChatbotComponentVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChatbotFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatbotFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this layout id, which is what makes the typed result valid.
    return ViewDataBinding.<ItemChatbotFloatingButtonBinding>inflateInternal(inflater, R.layout.item_chatbot_floating_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatbotFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatbotFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached view that the caller adds to a parent.
    return ViewDataBinding.<ItemChatbotFloatingButtonBinding>inflateInternal(inflater, R.layout.item_chatbot_floating_button, null, false, component);
  }

  @NonNull
  public static ItemChatbotFloatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatbotFloatingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is item_chatbot_floating_button.
    return (ItemChatbotFloatingButtonBinding)bind(component, view, R.layout.item_chatbot_floating_button);
  }
}

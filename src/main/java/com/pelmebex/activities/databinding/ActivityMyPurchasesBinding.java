/*
 * Declares the data-bound layout for the purchases screen: six non-null view references plus two
 * observable model slots, a MyPurchasesVM and a ChatbotComponentVM, whose setters are left to a
 * concrete subclass. The static inflate and bind factories supply the layout resource and the
 * default binding component, then hand off to ViewDataBinding to build the instance. Callers get
 * an instance through these factories and then set the models.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM;

public abstract class ActivityMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView emptyInactivePurchases;

  @NonNull
  public final CoordinatorLayout layoutMyPurchases;

  @NonNull
  public final RecyclerView recyclerviewActivePurchasesList;

  @NonNull
  public final RecyclerView recyclerviewInactivePurchasesList;

  @NonNull
  public final View toolbar;

  @Bindable
  protected MyPurchasesVM mModel;

  @Bindable
  protected ChatbotComponentVM mChatbotModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected ActivityMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ComposeView emptyInactivePurchases, CoordinatorLayout layoutMyPurchases,
      RecyclerView recyclerviewActivePurchasesList,
      RecyclerView recyclerviewInactivePurchasesList, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyInactivePurchases = emptyInactivePurchases;
    this.layoutMyPurchases = layoutMyPurchases;
    this.recyclerviewActivePurchasesList = recyclerviewActivePurchasesList;
    this.recyclerviewInactivePurchasesList = recyclerviewInactivePurchasesList;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: assigning mModel and scheduling a rebind are up to the subclass; getModel returns
   * null until a model has been set.
   */
  public abstract void setModel(@Nullable MyPurchasesVM model);

  @Nullable
  public MyPurchasesVM getModel() {
    return mModel;
  }

  public abstract void setChatbotModel(@Nullable ChatbotComponentVM chatbotModel);

  @Nullable
  public ChatbotComponentVM getChatbotModel() {
    return mChatbotModel;
  }

  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one has been configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method instead passing the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityMyPurchasesBinding>inflateInternal(inflater, R.layout.activity_my_purchases, null, false, component);
  }

  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one build the same
    // binding when no component has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method instead passing the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPurchasesBinding>inflateInternal(inflater, R.layout.activity_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method instead passing the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, by layout id; the cast holds only if the view was
    // inflated from activity_my_purchases.
    return (ActivityMyPurchasesBinding)bind(component, view, R.layout.activity_my_purchases);
  }
}

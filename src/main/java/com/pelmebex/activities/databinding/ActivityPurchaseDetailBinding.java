/*
 * Declares the data-binding type for the activity_purchase_detail layout. It holds final
 * references to its views and to three nested bindings for included layouts: the toolbar, the
 * expandable details and the total price summary. It also holds three bindable variables: a
 * toolbar model, a purchase detail model and a chatbot model. Subclasses implement the abstract
 * setters that store these variables, and the getters simply read the protected fields back. Every
 * inflate and bind overload delegates to the ViewDataBinding static helpers. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

/**
 * Abstract, so callers obtain an instance only through the static inflate or bind methods, which
 * return the concrete subclass behind this type.
 */
public abstract class ActivityPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintPurchaseDetail;

  /**
   * Nested binding for an included layout; views inside the include are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ToolbarNavigationBinding customToolbar;

  @NonNull
  public final ExpandablePurchaseDetailsBinding firstExpandableView;

  @NonNull
  public final CoordinatorLayout layoutPurchaseDetail;

  @NonNull
  public final RecyclerView recyclerviewPurchaseDetailList;

  @NonNull
  public final View viewPurchaseDetailOrderDivider;

  @NonNull
  public final View viewPurchaseDetailPriceDivider;

  @NonNull
  public final LayoutSummaryPurchaseBinding viewTotalPrice;

  /**
   * Stays null until setToolbarModel is called, so getToolbarModel can return null.
   */
  @Bindable
  protected ToolbarVM mToolbarModel;

  @Bindable
  protected PurchaseDetailVM mModel;

  @Bindable
  protected ChatbotComponentVM mChatbotModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected ActivityPurchaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintPurchaseDetail,
      ToolbarNavigationBinding customToolbar,
      ExpandablePurchaseDetailsBinding firstExpandableView, CoordinatorLayout layoutPurchaseDetail,
      RecyclerView recyclerviewPurchaseDetailList, View viewPurchaseDetailOrderDivider,
      View viewPurchaseDetailPriceDivider, LayoutSummaryPurchaseBinding viewTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintPurchaseDetail = constraintPurchaseDetail;
    this.customToolbar = customToolbar;
    this.firstExpandableView = firstExpandableView;
    this.layoutPurchaseDetail = layoutPurchaseDetail;
    this.recyclerviewPurchaseDetailList = recyclerviewPurchaseDetailList;
    this.viewPurchaseDetailOrderDivider = viewPurchaseDetailOrderDivider;
    this.viewPurchaseDetailPriceDivider = viewPurchaseDetailPriceDivider;
    this.viewTotalPrice = viewTotalPrice;
  }

  /**
   * The implementation is expected to store the value in mToolbarModel; getToolbarModel only reads
   * that field.
   */
  public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

  @Nullable
  public ToolbarVM getToolbarModel() {
    return mToolbarModel;
  }

  public abstract void setModel(@Nullable PurchaseDetailVM model);

  @Nullable
  public PurchaseDetailVM getModel() {
    return mModel;
  }

  public abstract void setChatbotModel(@Nullable ChatbotComponentVM chatbotModel);

  @Nullable
  public ChatbotComponentVM getChatbotModel() {
    return mChatbotModel;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and no attachment, matching the single-argument overload.
    return ViewDataBinding.<ActivityPurchaseDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_detail, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and creates the binding for the
    // activity_purchase_detail layout, honouring attachToRoot itself.
    return ViewDataBinding.<ActivityPurchaseDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this view and layout ID; the cast narrows
    // the result to this type.
    return (ActivityPurchaseDetailBinding)bind(component, view, R.layout.activity_purchase_detail);
  }
}

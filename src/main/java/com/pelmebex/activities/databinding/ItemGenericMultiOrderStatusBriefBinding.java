/*
 * Abstract binding for the item_generic_multi_order_status_brief layout. It holds a
 * PurchaseGenericMultiOrderSummaryVM and exposes no view fields. Every static inflate and bind
 * overload ends in inflateInternal or bind with this layout id; the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel and the
 * binding logic.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseGenericMultiOrderSummaryVM;

public abstract class ItemGenericMultiOrderStatusBriefBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PurchaseGenericMultiOrderSummaryVM mModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected ItemGenericMultiOrderStatusBriefBinding(Object _bindingComponent, View _root, int _localFieldCount
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable PurchaseGenericMultiOrderSummaryVM Model);
    @Nullable
    public PurchaseGenericMultiOrderSummaryVM getModel() {
        return mModel;
    }
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which the concrete binding needs to be non-null for
        // its text adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return (ItemGenericMultiOrderStatusBriefBinding)ViewDataBinding.<ItemGenericMultiOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_generic_multi_order_status_brief, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGenericMultiOrderStatusBriefBinding)ViewDataBinding.<ItemGenericMultiOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_generic_multi_order_status_brief, null, false, component);
    }
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemGenericMultiOrderStatusBriefBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created matches
        // item_generic_multi_order_status_brief.
        return (ItemGenericMultiOrderStatusBriefBinding)bind(component, view, R.layout.item_generic_multi_order_status_brief);
    }
}

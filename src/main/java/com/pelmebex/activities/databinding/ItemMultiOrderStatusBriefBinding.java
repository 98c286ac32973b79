/*
 * Abstract binding for the item_multi_order_status_brief layout. It exposes a title and a
 * description MaterialTextView and holds a PurchaseMultiOrderSummaryVM. All static inflate and
 * bind overloads end in inflateInternal or bind with this layout id; those without a component use
 * DataBindingUtil.getDefaultComponent(). setModel is left to the concrete binding.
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseMultiOrderSummaryVM;

/**
 * Provides typed access to the two status text views and to the model for this layout.
 */
public abstract class ItemMultiOrderStatusBriefBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMultidorderStatusDescription;
    /**
     * Both view fields are final and set once in the constructor from the views the subclass
     * resolved.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMultidorderStatusTitle;
    // variables
    @Bindable
    protected PurchaseMultiOrderSummaryVM mModel;

    /**
     * The two text views arrive in description-then-title order, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemMultiOrderStatusBriefBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView tvMultidorderStatusDescription
        , com.google.android.material.textview.MaterialTextView tvMultidorderStatusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMultidorderStatusDescription = tvMultidorderStatusDescription;
        this.tvMultidorderStatusTitle = tvMultidorderStatusTitle;
    }
    /**
     * Implementations store the model and schedule a rebind of the two texts.
     */
    public abstract void setModel(@Nullable PurchaseMultiOrderSummaryVM Model);
    @Nullable
    public PurchaseMultiOrderSummaryVM getModel() {
        return mModel;
    }
    @NonNull
    public static ItemMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the inflated
        // view's parent.
        return (ItemMultiOrderStatusBriefBinding)ViewDataBinding.<ItemMultiOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_multi_order_status_brief, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemMultiOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the view is neither attached nor given parent layout
        // parameters.
        return (ItemMultiOrderStatusBriefBinding)ViewDataBinding.<ItemMultiOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_multi_order_status_brief, null, false, component);
    }
    @NonNull
    public static ItemMultiOrderStatusBriefBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemMultiOrderStatusBriefBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the item_multi_order_status_brief binding for the given view.
        return (ItemMultiOrderStatusBriefBinding)bind(component, view, R.layout.item_multi_order_status_brief);
    }
}

/*
 * Abstract binding for the item_header_my_purchases layout. It exposes the header MaterialTextView
 * and holds a MyPurchasesHeaderVM. Every static inflate and bind overload resolves to
 * inflateInternal or bind with this layout id; the short forms fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass provides setModel and writes the
 * header text.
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

public abstract class ItemHeaderMyPurchasesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesHeaderText;
    // variables
    @Bindable
    protected com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM mModel;

    /**
     * Receives the header text view already resolved by the subclass from the mapped bindings and
     * keeps it as a final public field.
     */
    protected ItemHeaderMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesHeaderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textviewItemMyPurchasesHeaderText = textviewItemMyPurchasesHeaderText;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM Model);
    @Nullable
    public com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHeaderMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which the concrete binding requires for its text
        // adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHeaderMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return (ItemHeaderMyPurchasesBinding)ViewDataBinding.<ItemHeaderMyPurchasesBinding>inflateInternal(inflater, R.layout.item_header_my_purchases, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeaderMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHeaderMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHeaderMyPurchasesBinding)ViewDataBinding.<ItemHeaderMyPurchasesBinding>inflateInternal(inflater, R.layout.item_header_my_purchases, null, false, component);
    }
    @NonNull
    public static ItemHeaderMyPurchasesBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHeaderMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the binding created to item_header_my_purchases.
        return (ItemHeaderMyPurchasesBinding)bind(component, view, R.layout.item_header_my_purchases);
    }
}

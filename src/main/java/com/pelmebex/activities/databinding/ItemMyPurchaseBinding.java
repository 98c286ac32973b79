/*
 * Base class for the purchase list row: it holds each view from layout item_my_purchase as a
 * public final field and keeps the bindable MyPurchasesItemVM. The static inflate and bind methods
 * turn a LayoutInflater or an existing View into a binding by passing this layout id to
 * ViewDataBinding. A subclass must implement setModel, which stores mModel and schedules a rebind;
 * getModel only returns what was last stored.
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

public abstract class ItemMyPurchaseBinding extends ViewDataBinding {
    /**
     * The three barriers and the delivery container are kept only as view references; none of them
     * receives a binding expression.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPriceBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPriceStart;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPriceTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintItemMyPurchaseOrderDelivery;
    /**
     * Product image shown in the row; the subclass loads it from the model's image URL.
     */
    @NonNull
    public final android.widget.ImageView imageviewItemMyPurchaseImages;
    /**
     * Container shown in place of the image; it hosts the included image-not-available layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemMyPuchasesImageNotAvailable;
    /**
     * Progress bar handed to the image adapter together with the image view.
     */
    @NonNull
    public final android.widget.ProgressBar itemMyPuchasesProgressBar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemMyPurchasesDate;
    /**
     * Lists the per-order summaries; its adapter and items come from the model.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMultiordersInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchaseMultipleDeliveries;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchaseOrderId;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesAdditionalPriceFormatted;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesPriceFormatted;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesTypeStore;
    /**
     * Last model passed to setModel; may be null, and getModel returns it unchanged.
     */
    @Bindable
    protected com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM mModel;
    /**
     * _localFieldCount is how many observable fields the subclass can register;
     * ItemMyPurchaseBindingImpl passes 3. The view arguments must match the layout's views in this
     * order, since each is stored under the field of the same name.
     */
    protected ItemMyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierPriceBottom
        , androidx.constraintlayout.widget.Barrier barrierPriceStart
        , androidx.constraintlayout.widget.Barrier barrierPriceTop
        , androidx.constraintlayout.widget.ConstraintLayout constraintItemMyPurchaseOrderDelivery
        , android.widget.ImageView imageviewItemMyPurchaseImages
        , androidx.constraintlayout.widget.ConstraintLayout itemMyPuchasesImageNotAvailable
        , android.widget.ProgressBar itemMyPuchasesProgressBar
        , com.google.android.material.textview.MaterialTextView itemMyPurchasesDate
        , androidx.recyclerview.widget.RecyclerView rvMultiordersInfo
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchaseMultipleDeliveries
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchaseOrderId
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesAdditionalPriceFormatted
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesPrice
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesPriceFormatted
        , com.google.android.material.textview.MaterialTextView textviewItemMyPurchasesTypeStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPriceBottom = barrierPriceBottom;
        this.barrierPriceStart = barrierPriceStart;
        this.barrierPriceTop = barrierPriceTop;
        this.constraintItemMyPurchaseOrderDelivery = constraintItemMyPurchaseOrderDelivery;
        this.imageviewItemMyPurchaseImages = imageviewItemMyPurchaseImages;
        this.itemMyPuchasesImageNotAvailable = itemMyPuchasesImageNotAvailable;
        this.itemMyPuchasesProgressBar = itemMyPuchasesProgressBar;
        this.itemMyPurchasesDate = itemMyPurchasesDate;
        this.rvMultiordersInfo = rvMultiordersInfo;
        this.textviewItemMyPurchaseMultipleDeliveries = textviewItemMyPurchaseMultipleDeliveries;
        this.textviewItemMyPurchaseOrderId = textviewItemMyPurchaseOrderId;
        this.textviewItemMyPurchasesAdditionalPriceFormatted = textviewItemMyPurchasesAdditionalPriceFormatted;
        this.textviewItemMyPurchasesPrice = textviewItemMyPurchasesPrice;
        this.textviewItemMyPurchasesPriceFormatted = textviewItemMyPurchasesPriceFormatted;
        this.textviewItemMyPurchasesTypeStore = textviewItemMyPurchasesTypeStore;
    }
    /**
     * Implementations must store the model in mModel and request a rebind; the new values reach
     * the views only after the next executeBindings.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM Model);
    @Nullable
    public com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM getModel() {
        return mModel;
    }
    /**
     * Same as the four-argument form, using the process-wide default binding component.
     */
    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout item_my_purchase into root and attaches it there only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemMyPurchaseBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.item_my_purchase, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached and its layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ItemMyPurchaseBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.item_my_purchase, null, false, component);
    }
    /**
     * For a view already inflated from item_my_purchase; the default component is used.
     */
    public static ItemMyPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the item_my_purchase layout id; the cast
        // then narrows the result to this type.
        return (ItemMyPurchaseBinding)bind(component, view, com.pelmebex.activities.R.layout.item_my_purchase);
    }
}

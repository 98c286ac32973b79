/*
 * Abstract base for the discount card subscribe screen binding. It holds nine view references,
 * such as the email field, subscribe button, legal text views, swipe refresh and error frame, plus
 * the SubscribeDiscountVM model. Static inflate and bind overloads all resolve the
 * activity_discount_card_subscribe layout through ViewDataBinding and cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses implement setModel to store the model and schedule a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Callers hold this abstract type. The concrete object comes from inflateInternal or bind, which
 * choose the implementing class for the layout.
 */
public abstract class ActivityDiscountCardSubscribeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText discountCardEmailEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout discountCardInputLayoutEmail;
    @NonNull
    public final android.widget.ScrollView discountCardScroll;
    @NonNull
    public final com.google.android.material.button.MaterialButton discountSubscribeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountTextviewLegaltext;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountTextviewRgpd1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountTextviewRgpd2;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout noConnectionSwipeRefresh;
    @NonNull
    public final android.widget.FrameLayout requestErrorFrameLayout;
    @Bindable
    protected com.pelmebex.activities.client.discount.presentation.viewmodel.SubscribeDiscountVM mModel;

    /**
     * The view arguments come from the subclass after it maps the layout. The local field count is
     * handed unchanged to ViewDataBinding.
     */
    protected ActivityDiscountCardSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText discountCardEmailEdittext
        , com.google.android.material.textfield.TextInputLayout discountCardInputLayoutEmail
        , android.widget.ScrollView discountCardScroll
        , com.google.android.material.button.MaterialButton discountSubscribeButton
        , com.google.android.material.textview.MaterialTextView discountTextviewLegaltext
        , com.google.android.material.textview.MaterialTextView discountTextviewRgpd1
        , com.google.android.material.textview.MaterialTextView discountTextviewRgpd2
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout noConnectionSwipeRefresh
        , android.widget.FrameLayout requestErrorFrameLayout
    ) {
        // The superclass is initialised before the final view fields are assigned. Each field is
        // set once and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountCardEmailEdittext = discountCardEmailEdittext;
        this.discountCardInputLayoutEmail = discountCardInputLayoutEmail;
        this.discountCardScroll = discountCardScroll;
        this.discountSubscribeButton = discountSubscribeButton;
        this.discountTextviewLegaltext = discountTextviewLegaltext;
        this.discountTextviewRgpd1 = discountTextviewRgpd1;
        this.discountTextviewRgpd2 = discountTextviewRgpd2;
        this.noConnectionSwipeRefresh = noConnectionSwipeRefresh;
        this.requestErrorFrameLayout = requestErrorFrameLayout;
    }
    /**
     * Implementations store the model into mModel and request a rebind. Null is allowed by the
     * annotation.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.client.discount.presentation.viewmodel.SubscribeDiscountVM Model);
    /**
     * Returns whatever setModel last stored, which is null before the first call.
     */
    @Nullable
    public com.pelmebex.activities.client.discount.presentation.viewmodel.SubscribeDiscountVM getModel() {
        return mModel;
    }
    /**
     * Inflates with an optional parent. When attachToRoot is false, the parent only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityDiscountCardSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountCardSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource maps to a subclass of this type; any other
        // layout would fail here with ClassCastException.
        return (ActivityDiscountCardSubscribeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.activity_discount_card_subscribe, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscountCardSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This form has no parent, so it ends in the overload that passes a null root and false
        // for attachToRoot.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountCardSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout parameters come from the layout alone, since no
        // ViewGroup supplies them.
        return (ActivityDiscountCardSubscribeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.activity_discount_card_subscribe, null, false, component);
    }
    @NonNull
    public static ActivityDiscountCardSubscribeBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountCardSubscribeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed so bind can check that the view was inflated from this layout
        // before returning a binding for it.
        return (ActivityDiscountCardSubscribeBinding)bind(component, view, com.pelmebex.activities.R.layout.activity_discount_card_subscribe);
    }
}

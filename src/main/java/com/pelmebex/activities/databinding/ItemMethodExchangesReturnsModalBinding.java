/*
 * Exposes the views of item_method_exchanges_returns_modal and holds the ExpandableReturnMethodVM
 * model that feeds them. The header is an included layout, so it is held as an
 * ExpandableItemBinding rather than a plain View. The static inflate and bind methods create
 * instances through the ViewDataBinding helpers, always with
 * R.layout.item_method_exchanges_returns_modal. They pass DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableReturnMethodVM;

public abstract class ItemMethodExchangesReturnsModalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutReturnMethodContent;

    /**
     * Binding of the included header layout; the header's own views and variables are reached
     * through it.
     */
    @NonNull
    public final ExpandableItemBinding layoutReturnMethodHeader;

    @NonNull
    public final MaterialTextView tvReturnMethodDescrioption;

    /**
     * Read by getModel; null until a subclass's setModel stores a model.
     */
    @Bindable
    protected ExpandableReturnMethodVM mModel;

    /**
     * Receives views already resolved from the inflated layout; _localFieldCount is how many
     * observable slots the base class tracks.
     */
    protected ItemMethodExchangesReturnsModalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layoutReturnMethodContent,
            ExpandableItemBinding layoutReturnMethodHeader,
            MaterialTextView tvReturnMethodDescrioption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReturnMethodContent = layoutReturnMethodContent;
        this.layoutReturnMethodHeader = layoutReturnMethodHeader;
        this.tvReturnMethodDescrioption = tvReturnMethodDescrioption;
    }

    /**
     * Abstract: the concrete binding decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable ExpandableReturnMethodVM model);

    @Nullable
    public ExpandableReturnMethodVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMethodExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMethodExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMethodExchangesReturnsModalBinding>inflateInternal(
                inflater, R.layout.item_method_exchanges_returns_modal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMethodExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the XML root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMethodExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMethodExchangesReturnsModalBinding>inflateInternal(inflater, R.layout.item_method_exchanges_returns_modal, null, false, component);
    }

    @NonNull
    public static ItemMethodExchangesReturnsModalBinding bind(@NonNull View view) {
        // Meant for a view already inflated from item_method_exchanges_returns_modal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMethodExchangesReturnsModalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast to this type.
        return (ItemMethodExchangesReturnsModalBinding)bind(component, view, R.layout.item_method_exchanges_returns_modal);
    }
}

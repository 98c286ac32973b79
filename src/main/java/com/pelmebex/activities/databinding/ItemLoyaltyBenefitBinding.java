/*
 * Exposes the views of the item_loyalty_benefit layout as public final fields and holds the
 * CardItemVM model that feeds them. The static inflate and bind methods build an instance from a
 * LayoutInflater or from an already inflated View through the ViewDataBinding helpers, always
 * passing R.layout.item_loyalty_benefit. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to the subclass, which writes
 * mModel and schedules a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM;

public abstract class ItemLoyaltyBenefitBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTitle;

    @NonNull
    public final ConstraintLayout itemAdvantageRoot;

    @NonNull
    public final MaterialTextView itemBenefitSubscribeBy;

    @NonNull
    public final ImageView ivItemLoyaltyBenefitImage;

    @NonNull
    public final ImageView ivItemLoyaltyBenefitTitleIcon;

    @NonNull
    public final MaterialTextView tvItemBenefitDescription;

    @NonNull
    public final MaterialTextView tvItemLoyaltyBenefitTitle;

    @NonNull
    public final View viewItemLoyaltyBenefitDivider;

    /**
     * Model read by getModel; ItemLoyaltyBenefitBindingImpl.setModel writes it, so it stays null
     * until a model is set.
     */
    @Bindable
    protected CardItemVM mModel;

    /**
     * Receives views the subclass has already resolved from the inflated layout; _localFieldCount
     * is the number of observable slots the base class tracks (ItemLoyaltyBenefitBindingImpl
     * passes 5).
     */
    protected ItemLoyaltyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierTitle, ConstraintLayout itemAdvantageRoot,
            MaterialTextView itemBenefitSubscribeBy, ImageView ivItemLoyaltyBenefitImage,
            ImageView ivItemLoyaltyBenefitTitleIcon, MaterialTextView tvItemBenefitDescription,
            MaterialTextView tvItemLoyaltyBenefitTitle, View viewItemLoyaltyBenefitDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.itemAdvantageRoot = itemAdvantageRoot;
        this.itemBenefitSubscribeBy = itemBenefitSubscribeBy;
        this.ivItemLoyaltyBenefitImage = ivItemLoyaltyBenefitImage;
        this.ivItemLoyaltyBenefitTitleIcon = ivItemLoyaltyBenefitTitleIcon;
        this.tvItemBenefitDescription = tvItemBenefitDescription;
        this.tvItemLoyaltyBenefitTitle = tvItemLoyaltyBenefitTitle;
        this.viewItemLoyaltyBenefitDivider = viewItemLoyaltyBenefitDivider;
    }

    /**
     * Implementations store the model and mark bindings dirty; the views change on the next
     * executeBindings pass, not at once.
     */
    public abstract void setModel(@Nullable CardItemVM model);

    @Nullable
    public CardItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; ItemLoyaltyBenefitBindingImpl's constructor rejects one that
        // cannot supply a LoyaltyBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoyaltyBenefitBinding>inflateInternal(
                inflater, R.layout.item_loyalty_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached, and the layout parameters of its
        // XML root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLoyaltyBenefitBinding>inflateInternal(inflater, R.layout.item_loyalty_benefit, null, false, component);
    }

    @NonNull
    public static ItemLoyaltyBenefitBinding bind(@NonNull View view) {
        // Meant for a view already inflated from item_loyalty_benefit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoyaltyBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.item_loyalty_benefit and the result is cast to this
        // type.
        return (ItemLoyaltyBenefitBinding)bind(component, view, R.layout.item_loyalty_benefit);
    }
}

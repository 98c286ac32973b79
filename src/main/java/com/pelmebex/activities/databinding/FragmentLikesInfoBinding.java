/*
 * Declares the binding type for the likes-info layout: one LikesInfoVM model variable and six
 * views (accept button, logo, coordinator root, content container, message text and handle).
 * Subclasses implement setModel, which stores mModel and schedules a rebind; getModel returns
 * whatever was last set, possibly null. The static inflate and bind helpers use the
 * fragment_likes_info layout and fall back to DataBindingUtil's default component when none is
 * given.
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

@SuppressWarnings("unused")
public abstract class FragmentLikesInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM mModel;

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLikesInfoAccept;
    @NonNull
    public final android.widget.ImageView imageviewLikesInfoLogo;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutLoyaltyClub;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubContent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewLikesInfoMessage;
    @NonNull
    public final View viewLikesInfoHandle;

    /**
     * The six views arrive already resolved, and the final fields keep them for the life of the
     * binding.
     */
    protected FragmentLikesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonLikesInfoAccept
        , android.widget.ImageView imageviewLikesInfoLogo
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutLoyaltyClub
        , androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubContent
        , com.google.android.material.textview.MaterialTextView textviewLikesInfoMessage
        , View viewLikesInfoHandle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLikesInfoAccept = buttonLikesInfoAccept;
        this.imageviewLikesInfoLogo = imageviewLikesInfoLogo;
        this.layoutLoyaltyClub = layoutLoyaltyClub;
        this.layoutLoyaltyClubContent = layoutLoyaltyClubContent;
        this.textviewLikesInfoMessage = textviewLikesInfoMessage;
        this.viewLikesInfoHandle = viewLikesInfoHandle;
    }

    public com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM getModel() {
        return mModel;
    }

    /**
     * Implementations must update mModel and mark the binding dirty; the stored value alone does
     * not refresh the views.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM Model);

    @NonNull
    public static FragmentLikesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout parameters.
        return (FragmentLikesInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_likes_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLikesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent; the caller must attach the returned root view itself.
        return (FragmentLikesInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_likes_info, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLikesInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikesInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_likes_info for the cast to match.
        return (FragmentLikesInfoBinding)bind(bindingComponent, view, R.layout.fragment_likes_info);
    }

}

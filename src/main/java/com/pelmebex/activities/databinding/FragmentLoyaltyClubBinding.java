package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_loyalty_club layout. It exposes 14 views and one LoyaltyClubVM
 * variable, with no typed view lookups of its own.
 */
public abstract class FragmentLoyaltyClubBinding extends ViewDataBinding {

    /**
     * Views arrive already looked up, so the argument order must match the implementation's call
     * exactly. A mismatch would pass a view to the wrong field, or fail on cast in the
     * implementation.
     */
    protected FragmentLoyaltyClubBinding(Object _bindingComponent, View _root, int _localFieldCount
                , com.google.android.material.button.MaterialButton buttonLoyaltyClubObtainLikes
                , android.widget.ImageButton buttonLoyaltyClubSaveToGooglePay
                , androidx.cardview.widget.CardView cardLoyaltyClubUserInfo
                , androidx.constraintlayout.widget.ConstraintLayout cardLoyaltyClubUserLikes
                , androidx.coordinatorlayout.widget.CoordinatorLayout layoutLoyaltyClub
                , androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubContent
                , androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubUserInfo
                , android.widget.ImageView textviewLoyaltyClubBarcode
                , com.google.android.material.textview.MaterialTextView textviewLoyaltyClubContactId
                , com.google.android.material.textview.MaterialTextView textviewLoyaltyClubLikesLabel
                , com.google.android.material.textview.MaterialTextView textviewLoyaltyClubLikesValue
                , com.google.android.material.textview.MaterialTextView textviewLoyaltyClubUserName
                , com.google.android.material.textview.MaterialTextView textviewLoyaltyClubUserTitle
                , android.view.View viewLoyaltyClubHandle
                ) {
        // Each view field is final and is set only here, so a binding can never be repointed at
        // another view.
        super(_bindingComponent, _root, _localFieldCount);
            this.buttonLoyaltyClubObtainLikes = buttonLoyaltyClubObtainLikes;
            this.buttonLoyaltyClubSaveToGooglePay = buttonLoyaltyClubSaveToGooglePay;
            this.cardLoyaltyClubUserInfo = cardLoyaltyClubUserInfo;
            this.cardLoyaltyClubUserLikes = cardLoyaltyClubUserLikes;
            this.layoutLoyaltyClub = layoutLoyaltyClub;
            this.layoutLoyaltyClubContent = layoutLoyaltyClubContent;
            this.layoutLoyaltyClubUserInfo = layoutLoyaltyClubUserInfo;
            this.textviewLoyaltyClubBarcode = textviewLoyaltyClubBarcode;
            this.textviewLoyaltyClubContactId = textviewLoyaltyClubContactId;
            this.textviewLoyaltyClubLikesLabel = textviewLoyaltyClubLikesLabel;
            this.textviewLoyaltyClubLikesValue = textviewLoyaltyClubLikesValue;
            this.textviewLoyaltyClubUserName = textviewLoyaltyClubUserName;
            this.textviewLoyaltyClubUserTitle = textviewLoyaltyClubUserTitle;
            this.viewLoyaltyClubHandle = viewLoyaltyClubHandle;
    }
    // views
    public final com.google.android.material.button.MaterialButton buttonLoyaltyClubObtainLikes;
    public final android.widget.ImageButton buttonLoyaltyClubSaveToGooglePay;
    public final androidx.cardview.widget.CardView cardLoyaltyClubUserInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLoyaltyClubUserLikes;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutLoyaltyClub;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubContent;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoyaltyClubUserInfo;
    public final android.widget.ImageView textviewLoyaltyClubBarcode;
    public final com.google.android.material.textview.MaterialTextView textviewLoyaltyClubContactId;
    public final com.google.android.material.textview.MaterialTextView textviewLoyaltyClubLikesLabel;
    public final com.google.android.material.textview.MaterialTextView textviewLoyaltyClubLikesValue;
    public final com.google.android.material.textview.MaterialTextView textviewLoyaltyClubUserName;
    public final com.google.android.material.textview.MaterialTextView textviewLoyaltyClubUserTitle;
    public final android.view.View viewLoyaltyClubHandle;
    // variable values
    @Bindable
    protected com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM mModel;
    //setters
    public abstract void setModel(com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM Model);


    //Static methods for inflating and binding.
    /**
     * Инфлейт view с помощью default {@link LayoutInflater} c возможностью отсоединения от root.
     *
     * @param inflater   - {@link LayoutInflater} для layout
     * @param root        - root {@link ViewGroup} для связывания (может быть null)
     * @param attachToRoot - присоединять ли результирующий view к root view
     *                     (в дополнение к возврату)
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     */
     @NonNull
    public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The global default component may be null. An implementation that binds text or adapters
        // will then throw on construction.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Инфлейт view с помощью default {@link LayoutInflater} c возможностью отсоединения от root.
     *
     * @param inflater   - {@link LayoutInflater} для layout
     * @param root        - root {@link ViewGroup} для связывания (может быть null)
     * @param attachToRoot - присоединять ли результирующий view к root view
     *                     (в дополнение к возврату)
     * @param component   - DataBindingComponent для использования.
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     *
     */
    @NonNull
    @Deprecated
    public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the returned view is
        // not added to it.
        return ViewDataBinding.<FragmentLoyaltyClubBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_club, root, attachToRoot, component);
    }

    /**
     * Инфлейт view с помощью default {@link LayoutInflater}.
     *
     * @param inflater - {@link LayoutInflater} для layout
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     *
     */

     @NonNull
    public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent. A caller must add its root before layout_ attributes take
        // effect.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Инфлейт view с помощью selected {@link LayoutInflater}.
     *
     * @param inflater - {@link LayoutInflater} для layout
     * @param component   - DataBindingComponent для использования.
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     *
     */

     @NonNull
    @Deprecated
    public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent means the root's layout params are not resolved during
        // inflation.
        return ViewDataBinding.<FragmentLoyaltyClubBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_club, null, false, component);
    }
    /**
     * Привязывает binding к уже существующему view.
     *
     * @param view
     * @return Возвращает полностью сконфигурированный binding view,
     *          связанный с указанным view
     *
     */
    @NonNull
    public static FragmentLoyaltyClubBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_loyalty_club layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Привязывает binding к уже существующему view.
     *
     * @param view
     * @param component
     * @return Возвращает полностью сконфигурированный binding view,
     *          связанный с указанным view
     *
     */
    @NonNull
    @Deprecated
    public static FragmentLoyaltyClubBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class. A view from another layout cannot be bound
        // through this call.
        return (FragmentLoyaltyClubBinding) ViewDataBinding.bind(component, view, com.pelmebex.activities.R.layout.fragment_loyalty_club);
    }

    /**
    * @return model
    */
     @Nullable
    public com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM getModel(){
        // Returns the last value given to setModel, or null before the first call.
        return mModel;
    }

}

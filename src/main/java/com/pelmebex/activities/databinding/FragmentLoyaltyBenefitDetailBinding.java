package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_loyalty_benefit_detail layout. It declares no variables or view
 * fields, so callers can only inflate or bind it.
 */
public abstract class FragmentLoyaltyBenefitDetailBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the implementation tracks. The
     * implementation passes 0.
     */
    protected FragmentLoyaltyBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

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
    public static FragmentLoyaltyBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The global default component from DataBindingUtil is used, and it may be null.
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
    public static FragmentLoyaltyBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout params, but the view is not added
        // to it.
        return ViewDataBinding.<FragmentLoyaltyBenefitDetailBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_benefit_detail, root, attachToRoot, component);
    }

    /**
     * Инфлейт view с помощью default {@link LayoutInflater}.
     *
     * @param inflater - {@link LayoutInflater} для layout
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     *
     */

     @NonNull
    public static FragmentLoyaltyBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent. Add it to a container yourself.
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
    public static FragmentLoyaltyBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's own layout_ attributes are not applied until the view
        // is added to one.
        return ViewDataBinding.<FragmentLoyaltyBenefitDetailBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_benefit_detail, null, false, component);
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
    public static FragmentLoyaltyBenefitDetailBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_loyalty_benefit_detail layout.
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
    public static FragmentLoyaltyBenefitDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class the view is matched against.
        return (FragmentLoyaltyBenefitDetailBinding) ViewDataBinding.bind(component, view, com.pelmebex.activities.R.layout.fragment_loyalty_benefit_detail);
    }
}

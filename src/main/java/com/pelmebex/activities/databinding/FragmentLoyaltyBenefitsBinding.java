package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM;

/**
 * Base type for the fragment_loyalty_benefits layout. It holds one BenefitVM variable and exposes
 * no view fields.
 */
public abstract class FragmentLoyaltyBenefitsBinding extends ViewDataBinding {

    protected FragmentLoyaltyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. Passing null
     * leaves the list, progress bar and placeholder bound with empty values.
     */
    public abstract void setModel(@Nullable BenefitVM Model);
  /**
    * @return model
    */
     @Nullable
    public BenefitVM getModel() {
        // Returns the last value given to setModel, or null before the first call.
        return mModel;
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
    public static FragmentLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The global default component is used here. The implementation throws when that component
        // is null, because it needs ItemAdapterBindingAdapter.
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
    public static FragmentLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the returned view is
        // not added.
        return ViewDataBinding.<FragmentLoyaltyBenefitsBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_benefits, root, attachToRoot, component);
    }

    /**
     * Инфлейт view с помощью default {@link LayoutInflater}.
     *
     * @param inflater - {@link LayoutInflater} для layout
     * @return Возвращает полностью сконфигурированный binding view, готовый к использованию.
     *
     */

     @NonNull
    public static FragmentLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent until a caller adds it.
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
    public static FragmentLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes stay unapplied until the view is placed in
        // a container.
        return ViewDataBinding.<FragmentLoyaltyBenefitsBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.fragment_loyalty_benefits, null, false, component);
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
    public static FragmentLoyaltyBenefitsBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_loyalty_benefits layout.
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
    public static FragmentLoyaltyBenefitsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class the view is matched against.
        return (FragmentLoyaltyBenefitsBinding) ViewDataBinding.bind(component, view, com.pelmebex.activities.R.layout.fragment_loyalty_benefits);
    }

  /**
   * Variables
   */
  @Bindable
  protected BenefitVM mModel;

  
}

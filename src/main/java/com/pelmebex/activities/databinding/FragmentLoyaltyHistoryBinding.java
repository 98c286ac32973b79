/*
 * Declares the typed binding for fragment_loyalty_history and leaves setModel to the Impl
 * subclass. Static inflate and bind helpers create the binding or attach it to an existing view.
 * The non-deprecated overloads fill in the default component from DataBindingUtil and delegate to
 * the deprecated ones, which take the component explicitly.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM;

public abstract class FragmentLoyaltyHistoryBinding extends ViewDataBinding {

    @NonNull
    public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the two-argument overload below
        // passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by this layout's id and returns the binding created for it, attaching to root
        // only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_history, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_history, null, false, component);
    }

    @Deprecated
    public static FragmentLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding from the view and this layout's id; the result is
        // cast to this type.
        return (FragmentLoyaltyHistoryBinding)bind(component, view, R.layout.fragment_loyalty_history);
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected FragmentLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable HistoryVM model);

    @Nullable
    public HistoryVM getModel() {
        return mModel;
    }

    @Bindable
    protected HistoryVM mModel;
}

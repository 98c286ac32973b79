/*
 * Declares the typed binding for fragment_loyalty_landing, which exposes the layout's ViewPager
 * and a LoyaltyLandingVM model that the Impl subclass binds. The static inflate and bind helpers
 * either use the default component from DataBindingUtil or take one explicitly. Each helper
 * creates the binding, or finds it, by this layout's id.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM;

public abstract class FragmentLoyaltyLandingBinding extends ViewDataBinding {

    @NonNull
    public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyLandingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and attaches to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentLoyaltyLandingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_landing, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLoyaltyLandingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_landing, null, false, component);
    }

    @Deprecated
    public static FragmentLoyaltyLandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoyaltyLandingBinding)bind(component, view, R.layout.fragment_loyalty_landing);
    }

    /**
     * The subclass passes in the ViewPager from its bindings array, and it is kept in a final
     * field for the life of the binding.
     */
    protected FragmentLoyaltyLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    /**
     * Read by the Impl to push the adapter and current item into the pager, and to pull the
     * current item back into the model.
     */
    public final ViewPager viewPager;

    public abstract void setModel(@Nullable LoyaltyLandingVM model);

    @Nullable
    public LoyaltyLandingVM getModel() {
        return mModel;
    }

    @Bindable
    protected LoyaltyLandingVM mModel;
}

/*
 * Declares the binding type for the selectable brand filter row layout. It holds the BrandFilterVM
 * model variable that a subclass binds, and offers static factories that inflate
 * R.layout.item_selectable_brandfilter or bind a view inflated elsewhere. The overloads without a
 * component use DataBindingUtil's default one, the deprecated ones take an explicit component, and
 * each result is cast to this type.
 */
package com.pelmebex.activities.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public abstract class SelectableBrandFilterBinding extends ViewDataBinding {
    @Bindable
    protected com.pelmebex.activities.presentation.brandsearch.BrandFilterVM mModel;
    /**
     * _localFieldCount is the number of observables the subclass tracks by index.
     */
    protected SelectableBrandFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.presentation.brandsearch.BrandFilterVM Model);
    @Nullable
    public com.pelmebex.activities.presentation.brandsearch.BrandFilterVM getModel() {
        return mModel;
    }
    @NonNull
    public static SelectableBrandFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    	// Passing the default component means a layout with instance binding adapters needs
    	// DataBindingUtil's default component to be set.
    	return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableBrandFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((SelectableBrandFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_brandfilter, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SelectableBrandFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableBrandFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row is inflated on its own, without layout
        // params supplied by a parent.
        return ((SelectableBrandFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_brandfilter, null, false, bindingComponent));
    }
    @NonNull
    public static SelectableBrandFilterBinding bind(@NonNull android.view.View view) {
    	return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableBrandFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_selectable_brandfilter layout for the result to be
        // this binding type.
        return (SelectableBrandFilterBinding)bind(bindingComponent, view, R.layout.item_selectable_brandfilter);
    }
}

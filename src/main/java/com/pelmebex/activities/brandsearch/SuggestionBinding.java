/*
 * Declares the binding type for the item_suggestion layout: it holds the bindable SuggestionItemVM
 * and offers static inflate and bind factories. Each factory ends in an inflate or bind call keyed
 * by R.layout.item_suggestion and casts the result to this type.
 */
package com.pelmebex.activities.brandsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM;

public abstract class SuggestionBinding extends ViewDataBinding {
    @Bindable
    protected SuggestionItemVM mModel;

    protected SuggestionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public SuggestionItemVM getModel() {
        return mModel;
    }

    public static SuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (SuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root,
                attachToRoot, component);
    }

    public static SuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestionBinding inflate(LayoutInflater inflater, Object component) {
        // This form inflates with no parent and never attaches, so the caller must add the
        // returned root view itself.
        return (SuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, null, false,
                component);
    }

    public static SuggestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestionBinding bind(View view, Object component) {
        return (SuggestionBinding) bind(component, view, R.layout.item_suggestion);
    }

    /**
     * Implementations store the model and schedule a rebind, as SuggestionBindingImpl does.
     */
    public abstract void setModel(SuggestionItemVM model);
}

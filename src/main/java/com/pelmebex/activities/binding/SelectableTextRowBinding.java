/*
 * Declares the binding type for the selectable text row layout. It holds the SelectableListItemVM
 * model variable that a subclass binds, and offers static factories that inflate
 * R.layout.item_selectable_text or bind a view inflated elsewhere. The overloads without a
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

public abstract class SelectableTextRowBinding extends ViewDataBinding {
    @Bindable
    protected com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM mModel;
    /**
     * _localFieldCount is the number of observables the subclass tracks by index.
     */
    protected SelectableTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM Model);
    @Nullable
    public com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM getModel() {
        return mModel;
    }
    @NonNull
    public static SelectableTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    	// Passing the default component means a layout with instance binding adapters needs
    	// DataBindingUtil's default component to be set.
    	return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((SelectableTextRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_text, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SelectableTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row is inflated on its own, without layout
        // params supplied by a parent.
        return ((SelectableTextRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_text, null, false, bindingComponent));
    }
    @NonNull
    public static SelectableTextRowBinding bind(@NonNull android.view.View view) {
    	return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableTextRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_selectable_text layout for the result to be this
        // binding type.
        return (SelectableTextRowBinding)bind(bindingComponent, view, R.layout.item_selectable_text);
    }
}

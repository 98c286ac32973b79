/*
 * Holds the bindable FamilyFilterItemVM for the item_filter_tag layout and offers static ways to
 * inflate or bind that layout. It keeps no view fields, so all view work goes through a subclass's
 * setModel. Overloads without a component fall back to DataBindingUtil's default component.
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
import com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM;

public abstract class ItemFilterTagBinding extends ViewDataBinding {

    /**
     * Null until setModel runs. getModel returns it as is.
     */
    @Bindable
    protected FamilyFilterItemVM mModel;

    /**
     * Receives no views, only the observed field count passed up to ViewDataBinding.
     */
    protected ItemFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable FamilyFilterItemVM model);

    @Nullable
    public FamilyFilterItemVM getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the row is not added to it.
     */
    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterTagBinding>inflateInternal(inflater, R.layout.item_filter_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFilterTagBinding>inflateInternal(inflater, R.layout.item_filter_tag, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_filter_tag instead of inflating a new one.
     */
    public static ItemFilterTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterTagBinding)bind(component, view, R.layout.item_filter_tag);
    }
}

/*
 * Declares the typed binding for the collection item layout: the image view handed in by the
 * generated subclass, a bindable model slot, and static ways to inflate or attach the layout. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated overload that takes one. That overload passes
 * R.layout.item_collection_discover to the ViewDataBinding helpers. getModel returns whatever
 * mModel currently holds, which may be null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ItemCollectionVM;

/**
 * Typed handle to the collection image of item_collection_discover, plus the bound model.
 * Binding is implemented by the subclass.
 */
public abstract class ItemCollectionDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivCollection;

    @Bindable
    protected ItemCollectionVM mModel;

    protected ItemCollectionDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
    }

    public abstract void setModel(@Nullable ItemCollectionVM model);

    @Nullable
    public ItemCollectionVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCollectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflated view take layout params from the parent even when
        // attachToRoot is false.
        return ViewDataBinding.<ItemCollectionDiscoverBinding>inflateInternal(inflater, R.layout.item_collection_discover, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached, and the caller must
        // add it to a hierarchy itself.
        return ViewDataBinding.<ItemCollectionDiscoverBinding>inflateInternal(inflater, R.layout.item_collection_discover, null, false, component);
    }

    public static ItemCollectionDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectionDiscoverBinding)bind(component, view, R.layout.item_collection_discover);
    }
}

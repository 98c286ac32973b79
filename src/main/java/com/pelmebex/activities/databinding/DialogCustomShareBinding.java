/*
 * Declares the four views of the dialog_custom_share layout (two MaterialButtons, an ImageView and
 * a MaterialTextView) and the CustomShareVM they display. setModel is left to a subclass that
 * records the change and requests a rebind. The static inflate and bind overloads pass
 * R.layout.dialog_custom_share to ViewDataBinding helpers, using DataBindingUtil's default
 * component when none is passed.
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

public abstract class DialogCustomShareBinding extends ViewDataBinding {

    /**
     * These are set once in the constructor, from views the subclass takes out of the mapped
     * bindings array.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFavouritesShare;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShare;
    @NonNull
    public final android.widget.ImageView ivGarmentImageShare;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGarmentNameShare;

    /**
     * Written only by the subclass's setModel. getModel returns it directly, and it is null before
     * any model is set.
     */
    @Bindable
    protected com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     * DialogCustomShareBindingImpl passes 2.
     */
    protected DialogCustomShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFavouritesShare
        , com.google.android.material.button.MaterialButton btnShare
        , android.widget.ImageView ivGarmentImageShare
        , com.google.android.material.textview.MaterialTextView tvGarmentNameShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavouritesShare = btnFavouritesShare;
        this.btnShare = btnShare;
        this.ivGarmentImageShare = ivGarmentImageShare;
        this.tvGarmentNameShare = tvGarmentNameShare;
    }

    public abstract void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM Model);

    @Nullable
    public com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM getModel() {
        return mModel;
    }

    @NonNull
    public static DialogCustomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If the default component is null, DialogCustomShareBindingImpl's constructor fails when
        // it checks for StringsBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCustomShareBinding>inflateInternal(inflater, R.layout.dialog_custom_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCustomShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must place the returned root view in a
        // container or dialog itself.
        return ViewDataBinding.<DialogCustomShareBinding>inflateInternal(inflater, R.layout.dialog_custom_share, null, false, component);
    }
    @NonNull
    public static DialogCustomShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing dialog_custom_share view instead of inflating a new one. The layout id
        // lets the base class choose this binding type.
        return (DialogCustomShareBinding)bind(component, view, R.layout.dialog_custom_share);
    }
}

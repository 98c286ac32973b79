/*
 * An abstract binding for layout_error_place_holder_primary. It exposes the recoverButton and
 * recoverMessage views and holds an ErrorPlaceHolderVM model. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. Writing the model into the view is left to the subclass's
 * setModel.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM;

public abstract class LayoutErrorPlaceHolderPrimaryBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once by the subclass constructor from the mapped views,
     * so they can be used right after inflate or bind.
     */
    @NonNull
    public final MaterialButton recoverButton;
    @NonNull
    public final MaterialTextView recoverMessage;
    /**
     * Written by the subclass's setModel; getModel only returns it.
     */
    @Bindable
    protected ErrorPlaceHolderVM mModel;

    protected LayoutErrorPlaceHolderPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton recoverButton, MaterialTextView recoverMessage) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recoverButton = recoverButton;
        this.recoverMessage = recoverMessage;
    }

    public abstract void setModel(@Nullable ErrorPlaceHolderVM Model);

    @Nullable
    public ErrorPlaceHolderVM getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutErrorPlaceHolderPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorPlaceHolderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot set to false inflate the layout detached; the caller
        // attaches the root view.
        return ViewDataBinding.<LayoutErrorPlaceHolderPrimaryBinding>inflateInternal(inflater,
                R.layout.layout_error_place_holder_primary, null, false, component);
    }

    @NonNull
    public static LayoutErrorPlaceHolderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorPlaceHolderPrimaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_place_holder_primary, root, attachToRoot,
                component);
    }

    public static LayoutErrorPlaceHolderPrimaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorPlaceHolderPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type when binding an already
        // inflated view.
        return (LayoutErrorPlaceHolderPrimaryBinding) bind(component, view, R.layout.layout_error_place_holder_primary);
    }
}

/*
 * Abstract binding for a more-options header item. It holds a bindable HeaderVM that setModel
 * implementations apply and exposes no view fields. The static inflate and bind methods target
 * R.layout.more_options_header_item, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;

public abstract class MoreOptionsHeaderItemBinding extends ViewDataBinding {

    /**
     * Last value passed to setModel; getModel returns it as stored.
     */
    @Bindable
    protected HeaderVM mModel;

    protected MoreOptionsHeaderItemBinding(Object _bindingComponent_, View _root_, int _localFieldCount_
            ) {
        super(_bindingComponent_, _root_, _localFieldCount_);
    }

    /**
     * The implementation is expected to store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable HeaderVM Model);
    @Nullable
    public HeaderVM getModel() {
        return mModel;
    }


    @NonNull
    public static MoreOptionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<MoreOptionsHeaderItemBinding>inflateInternal(inflater, R.layout.more_options_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static MoreOptionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attachToRoot is always false here.
        return ViewDataBinding.<MoreOptionsHeaderItemBinding>inflateInternal(inflater, R.layout.more_options_header_item, null, false, component);
    }

    @NonNull
    public static MoreOptionsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view matches the
        // layout id.
        return (MoreOptionsHeaderItemBinding)bind(component, view, R.layout.more_options_header_item);
    }

}

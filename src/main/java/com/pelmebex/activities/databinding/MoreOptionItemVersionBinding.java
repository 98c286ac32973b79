/*
 * Abstract binding for a more-options version item. It holds the bindable VersionVM that setModel
 * implementations apply and has no public view fields. The static inflate and bind methods create
 * instances for R.layout.more_option_item_version, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.VersionVM;

public abstract class MoreOptionItemVersionBinding extends ViewDataBinding {

    /**
     * Last value passed to setModel; getModel returns it as stored.
     */
    @Bindable
    protected VersionVM mModel;

    protected MoreOptionItemVersionBinding(Object _bindingComponent_, View _root_, int _localFieldCount_
            ) {
        super(_bindingComponent_, _root_, _localFieldCount_);
    }

    public abstract void setModel(@Nullable VersionVM Model);
    @Nullable
    public VersionVM getModel() {
        return mModel;
    }


    @NonNull
    public static MoreOptionItemVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionItemVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<MoreOptionItemVersionBinding>inflateInternal(inflater, R.layout.more_option_item_version, root, attachToRoot, component);
    }

    @NonNull
    public static MoreOptionItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionItemVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attachToRoot is always false here.
        return ViewDataBinding.<MoreOptionItemVersionBinding>inflateInternal(inflater, R.layout.more_option_item_version, null, false, component);
    }

    @NonNull
    public static MoreOptionItemVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreOptionItemVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view matches the
        // layout id.
        return (MoreOptionItemVersionBinding)bind(component, view, R.layout.more_option_item_version);
    }

}

/*
 * Declares the typed binding for the toolbar_bag_option_item layout, with a bindable
 * BagButtonOptionVM and no view fields of its own. A subclass implements setModel and applies the
 * model to the layout. The static overloads pin the layout id and delegate to the ViewDataBinding
 * helpers, the shorter ones supplying the default binding component.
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
import com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM;

public abstract class ToolbarBagOptionItemBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setModel; getModel returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected BagButtonOptionVM mModel;

    protected ToolbarBagOptionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // The local field count sizes the slots the base class uses to observe the model's fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BagButtonOptionVM model);

    @Nullable
    public BagButtonOptionVM getModel() {
        return mModel;
    }

    @NonNull
    public static ToolbarBagOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBagOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the root only supplies layout parameters and the caller adds
        // the view itself.
        return inflateInternal(inflater, R.layout.toolbar_bag_option_item, root, attachToRoot,
                component);
    }

    @NonNull
    public static ToolbarBagOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBagOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.toolbar_bag_option_item, null, false, component);
    }

    @NonNull
    public static ToolbarBagOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBagOptionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class the library creates, so the cast expects a
        // view inflated from toolbar_bag_option_item.
        return (ToolbarBagOptionItemBinding)bind(component, view, R.layout.toolbar_bag_option_item);
    }
}

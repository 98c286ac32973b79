/*
 * An abstract binding for layout_comms_banner_plp that holds a
 * GalleryVM.CommsBannerToolbarItemModel. Each static factory passes a layout id and a binding
 * component to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM;

public abstract class LayoutCommsBannerPlpBinding extends ViewDataBinding {
    @Bindable
    protected GalleryVM.CommsBannerToolbarItemModel mModel;
    protected LayoutCommsBannerPlpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable GalleryVM.CommsBannerToolbarItemModel Model);

    @Nullable
    public GalleryVM.CommsBannerToolbarItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutCommsBannerPlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommsBannerPlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through. When root is null, it only matters whether the
        // inflated view gets layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comms_banner_plp, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCommsBannerPlpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommsBannerPlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot set to false inflate the layout detached, with no parent
        // layout params.
        return ViewDataBinding.<LayoutCommsBannerPlpBinding>inflateInternal(inflater, R.layout.layout_comms_banner_plp, null, false, component);
    }

    public static LayoutCommsBannerPlpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommsBannerPlpBinding bind(@NonNull View view, @Nullable Object component) {
        // bind ties an already inflated view to this binding class through the layout id. The cast
        // relies on that id mapping to this type.
        return (LayoutCommsBannerPlpBinding)bind(component, view, R.layout.layout_comms_banner_plp);
    }
}

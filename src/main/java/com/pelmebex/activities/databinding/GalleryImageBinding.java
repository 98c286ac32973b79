/*
 * Base binding for the gallery_image layout. It declares no view fields, only the root, and holds
 * the GalleryImageVM that a subclass binds. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.gallery_image and cast to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryImageVM;

public abstract class GalleryImageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel. getModel returns the last value set, possibly null.
     */
    @Bindable
    protected GalleryImageVM mModel;




    /**
     * There are no child views to store, so only the binding component, root and local field count
     * reach the base class.
     */
    protected GalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super( _bindingComponent,  _root,  _localFieldCount
        );
    }

    public GalleryImageVM getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and schedule a rebind. The image and click handling are
     * wired there.
     */
    public abstract void setModel(GalleryImageVM galleryImageModel);

    @NonNull
    public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null parent is allowed. attachToRoot decides whether the inflated image view is added
        // to root.
        return (GalleryImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gallery_image, root, attachToRoot, component);
    }
    @NonNull
    public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return (GalleryImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gallery_image, null, false, component);
    }
    @NonNull
    public static GalleryImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from gallery_image.
        return (GalleryImageBinding) bind(component, view, R.layout.gallery_image);
    }
}

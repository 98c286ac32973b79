/*
 * Declares the view fields and the model slot of the last_seen_item layout, plus the static entry
 * points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.last_seen_item, and the object returned
 * there is the subclass that fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass's setModel stores the model in mModel, and
 * getModel reads it back.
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

public abstract class LastSeenItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGarmentImage;
    @NonNull
    public final android.widget.ProgressBar pbLoadImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMarcas;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPrices;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Stays null until the subclass's setModel stores a SimpleGarmentItemVM. getModel returns it
     * unchanged.
     */
    @Bindable
    protected com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM mModel;
    /**
     * The subclass passes these views out of slots of its mapped bindings array, so the argument
     * order must match the slot order it uses. The local field count is handed straight to
     * ViewDataBinding.
     */
    protected LastSeenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGarmentImage
        , android.widget.ProgressBar pbLoadImg
        , com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes
        , com.google.android.material.textview.MaterialTextView tvMarcas
        , com.google.android.material.textview.MaterialTextView tvPrices
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGarmentImage = ivGarmentImage;
        this.pbLoadImg = pbLoadImg;
        this.textviewGalleryClothingSmallSizes = textviewGalleryClothingSmallSizes;
        this.tvMarcas = tvMarcas;
        this.tvPrices = tvPrices;
        this.tvTitle = tvTitle;
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM Model);
    @Nullable
    public com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM getModel() {
        return mModel;
    }
    @NonNull
    public static LastSeenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LastSeenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters. When it is true,
        // the inflated view is also added to the parent.
        return ViewDataBinding.<LastSeenItemBinding>inflateInternal(inflater, R.layout.last_seen_item, root, attachToRoot, component);
    }
    @NonNull
    public static LastSeenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LastSeenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the root view to a
        // container itself.
        return ViewDataBinding.<LastSeenItemBinding>inflateInternal(inflater, R.layout.last_seen_item, null, false, component);
    }
    @NonNull
    public static LastSeenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LastSeenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated last_seen_item layout.
        return (LastSeenItemBinding)bind(component, view, R.layout.last_seen_item);
    }
}

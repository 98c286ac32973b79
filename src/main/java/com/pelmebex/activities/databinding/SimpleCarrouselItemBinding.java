/*
 * Declares the binding for a single carousel item layout, simple_carrousel_item: ten final view
 * references for the add-to-bag button, garment image, image progress bar, price row and text
 * fields, plus a nullable CarouselItemVM model. Static inflate and bind entry points hand the
 * layout to the data binding library and cast the result to this type; subclasses implement
 * setModel and the view updates.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

/**
 * Abstract because the model-to-view updates live in a subclass; this type only holds views and
 * the model field.
 */
public abstract class SimpleCarrouselItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes, so references taken
     * from a binding stay valid for its life.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCarrouselItemAddToBag;
    @NonNull
    public final android.widget.ImageView ivGarmentImage;
    @NonNull
    public final android.widget.ProgressBar pbLoadImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pricesFlow;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvActualPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLowestPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMarcas;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPastPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Bindable marks the model as a property a subclass can announce with notifyPropertyChanged;
     * it starts null.
     */
    @Bindable
    protected com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM mModel;

    /**
     * The ten views arrive already resolved and are only stored; the local field count tells
     * ViewDataBinding how many observables a subclass may register.
     */
    protected SimpleCarrouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnCarrouselItemAddToBag,
        android.widget.ImageView ivGarmentImage,
        android.widget.ProgressBar pbLoadImg,
        androidx.constraintlayout.widget.ConstraintLayout pricesFlow,
        com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes,
        com.google.android.material.textview.MaterialTextView tvActualPrice,
        com.google.android.material.textview.MaterialTextView tvLowestPrice,
        com.google.android.material.textview.MaterialTextView tvMarcas,
        com.google.android.material.textview.MaterialTextView tvPastPrice,
        com.google.android.material.textview.MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCarrouselItemAddToBag = btnCarrouselItemAddToBag;
        this.ivGarmentImage = ivGarmentImage;
        this.pbLoadImg = pbLoadImg;
        this.pricesFlow = pricesFlow;
        this.textviewGalleryClothingSmallSizes = textviewGalleryClothingSmallSizes;
        this.tvActualPrice = tvActualPrice;
        this.tvLowestPrice = tvLowestPrice;
        this.tvMarcas = tvMarcas;
        this.tvPastPrice = tvPastPrice;
        this.tvTitle = tvTitle;
    }
    /**
     * Setting the model is left to the subclass, which decides which views refresh; getModel
     * returns whatever mModel holds, possibly null.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM model);
    @Nullable
    public com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM getModel() {
        return mModel;
    }
    @NonNull
    public static SimpleCarrouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SimpleCarrouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SimpleCarrouselItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_carrousel_item, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleCarrouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SimpleCarrouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SimpleCarrouselItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_carrousel_item, null, false, component);
    }
    /**
     * Binds to a view already inflated from simple_carrousel_item, using the default component.
     */
    public static SimpleCarrouselItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleCarrouselItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SimpleCarrouselItemBinding)bind(component, view, R.layout.simple_carrousel_item);
    }
}

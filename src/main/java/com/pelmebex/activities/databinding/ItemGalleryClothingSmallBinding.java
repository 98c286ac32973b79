/*
 * Exposes the views of the item_gallery_clothing_small layout as public final fields, alongside a
 * bindable GalleryClothItemVM. It also offers static inflate and bind entry points. The
 * constructor only stores the views it is handed, so a subclass must pass them in parameter order,
 * and setModel is left to that subclass. Overloads without a component use DataBindingUtil's
 * default component, and all of them reach ViewDataBinding with this layout's id.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM;

public abstract class ItemGalleryClothingSmallBinding extends ViewDataBinding {

    /**
     * The Barrier and Guideline fields are ConstraintLayout helpers. They position other views and
     * draw nothing, yet are exposed like the rest.
     */
    @NonNull
    public final Barrier barrierAlternativePrices;

    @NonNull
    public final Barrier barrierFavIconBottom;

    @NonNull
    public final Barrier barrierPrices;

    @NonNull
    public final ConstraintLayout constraintlayoutItemGalleryClothingRoot;

    @NonNull
    public final Guideline guidelineFavMargin;

    @NonNull
    public final ImageButton imageviewItemGalleryClothingFavBtn;

    @NonNull
    public final ImageView imageviewItemGalleryClothingImage;

    /**
     * Although the name says container, the type is MaterialTextView, so callers can treat it as a
     * text view.
     */
    @NonNull
    public final MaterialTextView layoutPastPriceContainer;

    @NonNull
    public final MaterialTextView layoutPriceContainer;

    @NonNull
    public final MaterialTextView textviewColorsSizes;

    @NonNull
    public final MaterialTextView textviewGalleryClothingSmallSizes;

    @NonNull
    public final MaterialTextView textviewItemGalleryClothingMarcas;

    @NonNull
    public final MaterialTextView textviewItemGalleryClothingName;

    @NonNull
    public final MaterialTextView tvGallerySmallAlternativePastPrice;

    @NonNull
    public final MaterialTextView tvGallerySmallAlternativePrice;

    @NonNull
    public final MaterialTextView tvGallerySmallPricePerQuantity;

    /**
     * Model last given to setModel, or null before that.
     */
    @Bindable
    protected GalleryClothItemVM mModel;

    /**
     * Sixteen views in a fixed order. Eleven of them are MaterialTextViews next to each other, so
     * swapping two compiles but binds the wrong text.
     */
    protected ItemGalleryClothingSmallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierAlternativePrices, Barrier barrierFavIconBottom,
        Barrier barrierPrices, ConstraintLayout constraintlayoutItemGalleryClothingRoot,
        Guideline guidelineFavMargin, ImageButton imageviewItemGalleryClothingFavBtn,
        ImageView imageviewItemGalleryClothingImage, MaterialTextView layoutPastPriceContainer,
        MaterialTextView layoutPriceContainer, MaterialTextView textviewColorsSizes,
        MaterialTextView textviewGalleryClothingSmallSizes,
        MaterialTextView textviewItemGalleryClothingMarcas,
        MaterialTextView textviewItemGalleryClothingName,
        MaterialTextView tvGallerySmallAlternativePastPrice,
        MaterialTextView tvGallerySmallAlternativePrice,
        MaterialTextView tvGallerySmallPricePerQuantity) {
        // The base constructor must run first. The local field count sets how many observable
        // fields it can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierAlternativePrices = barrierAlternativePrices;
        this.barrierFavIconBottom = barrierFavIconBottom;
        this.barrierPrices = barrierPrices;
        this.constraintlayoutItemGalleryClothingRoot = constraintlayoutItemGalleryClothingRoot;
        this.guidelineFavMargin = guidelineFavMargin;
        this.imageviewItemGalleryClothingFavBtn = imageviewItemGalleryClothingFavBtn;
        this.imageviewItemGalleryClothingImage = imageviewItemGalleryClothingImage;
        this.layoutPastPriceContainer = layoutPastPriceContainer;
        this.layoutPriceContainer = layoutPriceContainer;
        this.textviewColorsSizes = textviewColorsSizes;
        this.textviewGalleryClothingSmallSizes = textviewGalleryClothingSmallSizes;
        this.textviewItemGalleryClothingMarcas = textviewItemGalleryClothingMarcas;
        this.textviewItemGalleryClothingName = textviewItemGalleryClothingName;
        this.tvGallerySmallAlternativePastPrice = tvGallerySmallAlternativePastPrice;
        this.tvGallerySmallAlternativePrice = tvGallerySmallAlternativePrice;
        this.tvGallerySmallPricePerQuantity = tvGallerySmallPricePerQuantity;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable GalleryClothItemVM model);

    @Nullable
    public GalleryClothItemVM getModel() {
        return mModel;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the row to root, false only borrows root's
     * layout params.
     */
    @NonNull
    public static ItemGalleryClothingSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit component overload that every three-argument inflate call ends in.
     */
    @Deprecated
    @NonNull
    public static ItemGalleryClothingSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGalleryClothingSmallBinding>inflateInternal(inflater, R.layout.item_gallery_clothing_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryClothingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryClothingSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, the returned row is detached and the caller must add it
        // to a parent.
        return ViewDataBinding.<ItemGalleryClothingSmallBinding>inflateInternal(inflater, R.layout.item_gallery_clothing_small, null, false, component);
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static ItemGalleryClothingSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryClothingSmallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base binding found for the view to this type.
        return (ItemGalleryClothingSmallBinding)bind(component, view, R.layout.item_gallery_clothing_small);
    }
}

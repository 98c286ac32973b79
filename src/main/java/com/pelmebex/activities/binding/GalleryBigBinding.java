/*
 * Declares the typed view holder for the large gallery clothing item layout: one final field per
 * view with an id, a Bindable CarouselGalleryVM variable and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with item_gallery_clothing_big, while bind
 * wraps a view that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * subclass that supplies setModel.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM;
import com.pelmebex.activities.widgets.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class GalleryBigBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    /**
     * The Barrier and Guideline fields are ConstraintLayout helpers that only position other
     * views; they appear here because they carry ids.
     */
    @NonNull
    public final Barrier barrierAlternativePrice;
    @NonNull
    public final Barrier barrierPrices;
    @NonNull
    public final Guideline guidelineMarginEnd;
    @NonNull
    public final MaterialTextView itemGalleryClothingBigActualPrice;
    @NonNull
    public final MaterialButton itemGalleryClothingBigAddBtn;
    @NonNull
    public final MaterialTextView itemGalleryClothingBigBrand;
    @NonNull
    public final MaterialButton itemGalleryClothingBigColorBtn;
    @NonNull
    public final ImageButton itemGalleryClothingBigFavImage;
    @NonNull
    public final InfiniteViewPager itemGalleryClothingBigImage;
    @NonNull
    public final MaterialTextView itemGalleryClothingBigLowestPrice;
    @NonNull
    public final MaterialTextView itemGalleryClothingBigPastPrice;
    @NonNull
    public final ConstraintLayout itemGalleryClothingBigRoot;
    @NonNull
    public final MaterialTextView itemGalleryClothingBigTextName;
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final MaterialTextView textviewGalleryClothingBigColorsSizes;
    @NonNull
    public final MaterialTextView textviewGalleryClothingBigSizes;
    @NonNull
    public final MaterialTextView tvGalleryClothingBigAlternativePastPrice;
    @NonNull
    public final MaterialTextView tvGalleryClothingBigAlternativePrice;
    @NonNull
    public final MaterialTextView tvGalleryClothingBigPricePerQuantity;
    // variables
    @Bindable
    protected CarouselGalleryVM mModel;

    /**
     * A subclass resolves the views and passes them in already cast. _localFieldCount tells the
     * base class how many observable slots to track.
     */
    protected GalleryBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , Barrier barrierAlternativePrice
        , Barrier barrierPrices
        , Guideline guidelineMarginEnd
        , MaterialTextView itemGalleryClothingBigActualPrice
        , MaterialButton itemGalleryClothingBigAddBtn
        , MaterialTextView itemGalleryClothingBigBrand
        , MaterialButton itemGalleryClothingBigColorBtn
        , ImageButton itemGalleryClothingBigFavImage
        , InfiniteViewPager itemGalleryClothingBigImage
        , MaterialTextView itemGalleryClothingBigLowestPrice
        , MaterialTextView itemGalleryClothingBigPastPrice
        , ConstraintLayout itemGalleryClothingBigRoot
        , MaterialTextView itemGalleryClothingBigTextName
        , CirclePageIndicator pageIndicator
        , MaterialTextView textviewGalleryClothingBigColorsSizes
        , MaterialTextView textviewGalleryClothingBigSizes
        , MaterialTextView tvGalleryClothingBigAlternativePastPrice
        , MaterialTextView tvGalleryClothingBigAlternativePrice
        , MaterialTextView tvGalleryClothingBigPricePerQuantity
    ) {
        // The base constructor must run first. The assignments below only store references and do
        // no view lookups.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrierAlternativePrice = barrierAlternativePrice;
        this.barrierPrices = barrierPrices;
        this.guidelineMarginEnd = guidelineMarginEnd;
        this.itemGalleryClothingBigActualPrice = itemGalleryClothingBigActualPrice;
        this.itemGalleryClothingBigAddBtn = itemGalleryClothingBigAddBtn;
        this.itemGalleryClothingBigBrand = itemGalleryClothingBigBrand;
        this.itemGalleryClothingBigColorBtn = itemGalleryClothingBigColorBtn;
        this.itemGalleryClothingBigFavImage = itemGalleryClothingBigFavImage;
        this.itemGalleryClothingBigImage = itemGalleryClothingBigImage;
        this.itemGalleryClothingBigLowestPrice = itemGalleryClothingBigLowestPrice;
        this.itemGalleryClothingBigPastPrice = itemGalleryClothingBigPastPrice;
        this.itemGalleryClothingBigRoot = itemGalleryClothingBigRoot;
        this.itemGalleryClothingBigTextName = itemGalleryClothingBigTextName;
        this.pageIndicator = pageIndicator;
        this.textviewGalleryClothingBigColorsSizes = textviewGalleryClothingBigColorsSizes;
        this.textviewGalleryClothingBigSizes = textviewGalleryClothingBigSizes;
        this.tvGalleryClothingBigAlternativePastPrice = tvGalleryClothingBigAlternativePastPrice;
        this.tvGalleryClothingBigAlternativePrice = tvGalleryClothingBigAlternativePrice;
        this.tvGalleryClothingBigPricePerQuantity = tvGalleryClothingBigPricePerQuantity;
    }

    /**
     * Left to the subclass. getModel returns the mModel field, which stays null until something
     * assigns it.
     */
    public abstract void setModel(@Nullable CarouselGalleryVM Model);

    @Nullable
    public CarouselGalleryVM getModel() {
        return mModel;
    }

    @NonNull
    public static GalleryBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. When it is false, root still
        // supplies the layout params for the view's layout_ attributes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for this layout id is a GalleryBigBinding
        // subtype. The deprecated variants accept a raw component object in place of the default.
        return (GalleryBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery_clothing_big, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout_ attributes get no parent params
        // until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GalleryBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery_clothing_big, null, false, bindingComponent);
    }
    @NonNull
    public static GalleryBigBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_gallery_clothing_big; the layout id passed below
        // selects which binding class is built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GalleryBigBinding)bind(bindingComponent, view, R.layout.item_gallery_clothing_big);
    }
}

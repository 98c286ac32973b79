/*
 * Binds a GalleryClothItemVM to a small clothing gallery card, covering its name, brands, size
 * tag, extra counters, image, prices, price per quantity, favourite state and two click targets.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose bits are
 * set. Six observables from the model are registered as local fields 0–5, so a change in any of
 * them comes back through onFieldChange with the same index. Clicks on the root and on the
 * favourite button go through _internalCallbackOnClick to whatever model is current at that
 * moment.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.pelmebex.activities.R;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

/**
 * Implements the click Listener so both OnClickListener wrappers can call back into this binding
 * with their source id.
 */
public class ItemGalleryClothingSmallBindingImpl extends ItemGalleryClothingSmallBinding  implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. Their numbers are their slots in the
        // array that mapBindings fills, after slots 0–11, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_prices, 12);
        sViewsWithIds.put(R.id.barrier_alternative_prices, 13);
        sViewsWithIds.put(R.id.guideline_fav_margin, 14);
        sViewsWithIds.put(R.id.barrier_fav_icon_bottom, 15);
    }
    /**
     * Both click wrappers are created once in the constructor and are attached only on a full
     * invalidation (flag 0x80).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;

    public ItemGalleryClothingSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the bound views 0–11 and the id-only views 12–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGalleryClothingSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the ids 0–5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type held in its
        // slot.
        super(bindingComponent, root, 6
            , (Barrier) bindings[13]
            , (Barrier) bindings[15]
            , (Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // executeBindings reaches the price adapters and StringsBinding through mBindingComponent,
        // so a component must be present before any bind runs.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the lookup tag each bound view carried while mapBindings located it.
        this.constraintlayoutItemGalleryClothingRoot.setTag(null);
        this.imageviewItemGalleryClothingFavBtn.setTag(null);
        this.imageviewItemGalleryClothingImage.setTag(null);
        this.layoutPastPriceContainer.setTag(null);
        this.layoutPriceContainer.setTag(null);
        this.textviewColorsSizes.setTag(null);
        this.textviewGalleryClothingSmallSizes.setTag(null);
        this.textviewItemGalleryClothingMarcas.setTag(null);
        this.textviewItemGalleryClothingName.setTag(null);
        this.tvGallerySmallAlternativePastPrice.setTag(null);
        this.tvGallerySmallAlternativePrice.setTag(null);
        this.tvGallerySmallPricePerQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Source id 1 is the root click, which goes to performClick. Source id 2 is the favourite
        // button, which goes to toggleFavourite. Both are dispatched in _internalCallbackOnClick.
        mCallback73 = new OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7, yet every mask in executeBindings contains 0x80, so one pass
                // refreshes all views and also attaches the click listeners. Overwriting rather
                // than OR-ing is enough because this bit already reaches every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets flag 6 (0x40). Every mask except the listener-only 0x80 block
     * contains that bit, so all model-derived values and observable registrations are refreshed
     * while the click listeners are left alone.
     */
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // must keep the same cast and dirty bit as that registration. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelExtraCountersText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelPrice((androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice>) object, fieldId);
            case 3 :
                return onChangeModelActivator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelPricePerQuantity((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only when the whole object changes (BR._all). Any other property id is ignored
     * and returns false. The five handlers below follow the same rule with bits 0x2 through 0x20.
     */
    private boolean onChangeModelImage(com.pelmebex.core.util.ObservableData<java.lang.String> Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraCountersText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice> Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActivator(androidx.lifecycle.LiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavourite(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPricePerQuantity(com.pelmebex.core.util.ObservableData<java.lang.String> Model, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // updating therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or an observable is null: texts stay null,
        // favourite stays false, and visibility stays 0, which is View.VISIBLE.
        java.lang.CharSequence modelGetBrands = null;
        java.lang.String modelGetName = null;
        int modelGetBrandsVisibility = 0;
        int modelExtraCounterVisibility = 0;
        java.lang.String modelImageGet = null;
        int modelGetNameVisibility = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelExtraCountersTextGet = null;
        int modelSizeTagVisibility = 0;
        java.lang.String modelPricePerQuantityGet = null;
        int modelGetPricePerQuantityVisibility = 0;
        java.lang.String modelSizeTagText = null;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPriceGet = null;
        boolean modelFavouriteGet = false;
        java.lang.String androidxLifecycleLiveDataStringGetValue = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM model = mModel;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelImage = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelExtraCountersText = null;
        androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice> modelPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> modelActivator = null;
        androidx.databinding.ObservableBoolean modelFavourite = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelPricePerQuantity = null;

        // 0xc0 means a model change (0x40) or a full invalidation (0x80). The plain getters read
        // here are not observed, so they refresh only on setModel or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (model != null) {
                    // read model.sizeTagVisibility()
                    modelSizeTagVisibility = model.sizeTagVisibility();
                    // read model.extraCounterVisibility()
                    modelExtraCounterVisibility = model.extraCounterVisibility();
                    // read model.getName()
                    modelGetName = model.getName();
                    // read model.getBrands()
                    modelGetBrands = model.getBrands();
                    // read model.getPricePerQuantityVisibility()
                    modelGetPricePerQuantityVisibility = model.getPricePerQuantityVisibility();
                    // read model.getNameVisibility()
                    modelGetNameVisibility = model.getNameVisibility();
                    // read model.sizeTagText()
                    modelSizeTagText = model.sizeTagText();
                    // read model.getBrandsVisibility()
                    modelGetBrandsVisibility = model.getBrandsVisibility();
                }
        }
        // For example, an image change sets 0x1. Since 0x1 & 0xc1 is non-zero while 0xc2, 0xc4 and
        // the other masks give zero, only the image is re-read and only genericImageViewBinding
        // runs below.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.getImage()
                    modelImage = model.getImage();
                }
                // Moves local field 0 onto the current observable and stops listening to the
                // previous one, so a replaced model no longer triggers rebinds. A null argument
                // leaves the field unobserved.
                updateRegistration(0, modelImage);


                if (modelImage != null) {
                    // read model.image.get()
                    modelImageGet = modelImage.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (model != null) {
                    // read model.getExtraCountersText()
                    modelExtraCountersText = model.getExtraCountersText();
                }
                updateRegistration(1, modelExtraCountersText);


                if (modelExtraCountersText != null) {
                    // read model.extraCountersText.get()
                    modelExtraCountersTextGet = modelExtraCountersText.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (model != null) {
                    // read model.getPrice()
                    modelPrice = model.getPrice();
                }
                updateRegistration(2, modelPrice);


                if (modelPrice != null) {
                    // read model.price.get()
                    modelPriceGet = modelPrice.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (model != null) {
                    // read model.getActivator()
                    modelActivator = model.getActivator();
                }
                // The LiveData is watched only once a lifecycle owner is set on this binding. Its
                // current value is read directly below either way.
                updateLiveDataRegistration(3, modelActivator);


                if (modelActivator != null) {
                    // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
                    androidxLifecycleLiveDataStringGetValue = modelActivator.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (model != null) {
                    // read model.getFavourite()
                    modelFavourite = model.getFavourite();
                }
                updateRegistration(4, modelFavourite);


                if (modelFavourite != null) {
                    // read model.favourite.get()
                    modelFavouriteGet = modelFavourite.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (model != null) {
                    // read model.getPricePerQuantity()
                    modelPricePerQuantity = model.getPricePerQuantity();
                }
                updateRegistration(5, modelPricePerQuantity);


                if (modelPricePerQuantity != null) {
                    // read model.pricePerQuantity.get()
                    modelPricePerQuantityGet = modelPricePerQuantity.get();
                }
        }
        // Only flag 7 attaches the listeners, so they are set once per full invalidation and not
        // on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.constraintlayoutItemGalleryClothingRoot.setOnClickListener(mCallback72);
            this.imageviewItemGalleryClothingFavBtn.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs when the activator or the model changes and passes the LiveData's current
            // value, which may be null, together with the root view.
            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.constraintlayoutItemGalleryClothingRoot, androidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.imageviewItemGalleryClothingFavBtn, modelFavouriteGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image string is converted by testConvertStrToUri before genericImageViewBinding;
            // every other argument is fixed.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewItemGalleryClothingImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageGet), null, null, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // All four price views receive the same GarmentPrice, which may be null. Each adapter
            // decides what its view shows.
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.layoutPastPriceContainer, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.layoutPriceContainer, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindOldAlternativePrice(this.tvGallerySmallAlternativePastPrice, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindActualAlternativePrice(this.tvGallerySmallAlternativePrice, modelPriceGet);
        }
        // Name, brands and size tag text, plus the visibility of those views, the extra counters
        // and price per quantity, come from unobserved getters and so share the model-level mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.textviewColorsSizes.setVisibility(modelExtraCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingSmallSizes, modelSizeTagText);
            this.textviewGalleryClothingSmallSizes.setVisibility(modelSizeTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemGalleryClothingMarcas, modelGetBrands);
            this.textviewItemGalleryClothingMarcas.setVisibility(modelGetBrandsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemGalleryClothingName, modelGetName);
            this.textviewItemGalleryClothingName.setVisibility(modelGetNameVisibility);
            this.tvGallerySmallPricePerQuantity.setVisibility(modelGetPricePerQuantityVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The counters text follows its own observable (0x2), while its visibility follows the
            // model block above.
            this.mBindingComponent.getStringsBinding().bindText(this.textviewColorsSizes, modelExtraCountersTextGet, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The price-per-quantity text follows its observable (0x20), separately from its
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGallerySmallPricePerQuantity, modelPricePerQuantityGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener wrapper; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean javaLangObjectModelNull = false;
                // model
                com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM model = mModel;



                // mModel is read once into a local, so the null check and the call see the same
                // model even if setModel runs in between. With no model the click does nothing.
                javaLangObjectModelNull = (model) != (null);
                if (javaLangObjectModelNull) {




                    model.performClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean javaLangObjectModelNull = false;
                // model
                com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM model = mModel;



                // Same guard as above; the clicked view is passed on to toggleFavourite.
                javaLangObjectModelNull = (model) != (null);
                if (javaLangObjectModelNull) {




                    model.toggleFavourite(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so a bind is reported as pending until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model.extraCountersText
        flag 2 (0x4L): model.price
        flag 3 (0x8L): model.activator
        flag 4 (0x10L): model.favourite
        flag 5 (0x20L): model.pricePerQuantity
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds a CarouselGalleryVM to a big gallery item layout: product name, brands, prices, size and
 * counter texts, add-to-bag, colour and favourite buttons, a loading spinner and a pager with a
 * page indicator. Each observable of the model that a view uses gets its own bit in mDirtyFlags,
 * and setting the model or invalidating sets wider bits. The onChange handlers set bits when an
 * observable changes, requestRebind schedules executeBindings, and executeBindings reads and
 * clears the bits and refreshes only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick by source id, and the page indicator writes its current item back into
 * the model through an inverse listener.
 */
package com.pelmebex.activities.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM;
import com.pelmebex.core.bindingadapter.StringsBinding;

/**
 * Acts as the click target for four numbered OnClickListener wrappers, so one callback method
 * serves all of this layout's buttons.
 */
public class GalleryBigBindingImpl extends GalleryBigBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into fixed slots 16 to 20 of the
        // bindings array; slots 0 to 15 hold the tagged views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_margin_end, 16);
        sViewsWithIds.put(R.id.item_gallery_clothing_big_image, 17);
        sViewsWithIds.put(R.id.barrier_prices, 18);
        sViewsWithIds.put(R.id.barrier_alternative_price, 19);
        sViewsWithIds.put(R.id.barrier, 20);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener colorClickListener;
    /**
     * Each listener field is created once in the constructor with a fixed source id and attached
     * to its view only on a full invalidate (bit 0x800).
     */
    @Nullable
    private final android.view.View.OnClickListener favouriteClickListener;
    @Nullable
    private final android.view.View.OnClickListener addToBagClickListener;
    @Nullable
    private final android.view.View.OnClickListener performClickListener;
    /**
     * Two-way path from the page indicator to the model: when the user changes page, the
     * indicator's current item is copied into model.getCurrentPagePosition().
     */
    @NonNull
    private InverseBindingListener pageIndicatorCurrentItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getCurrentPagePosition()
            //         is pageIndicator.getCurrentItem()
            int ___v__or__model_currentPagePosition = pageIndicator.getCurrentItem();
            CarouselGalleryVM model = mModel;
            if (model != null) {

                androidx.databinding.ObservableInt currentPagePosition = model.getCurrentPagePosition();

                if (currentPagePosition != null) {
                    // Setting the ObservableInt notifies this binding through
                    // onChangeModelCurrentPagePosition (bit 0x80), so the indicator is rebound
                    // with the new position; e.g. swiping to page 3 stores 3, then
                    // bindPageIndicator is called again with 3.
                    currentPagePosition.set(___v__or__model_currentPagePosition);
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 to 0x200 stand for the ten observed model fields (local field
     * ids 0 to 9), 0x400 for a new model and 0x800 for a full rebind; it starts at -1 so every bit
     * is pending before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The bindings array must have the 21 slots produced by mapBindings; the indices passed to
     * super decide which view each base-class field refers to, so they must match the layout.
     */
    private GalleryBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // The 10 is the number of observable fields this binding can register, matching local ids
        // 0 to 9 used in onFieldChange.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.ImageButton) bindings[4]
                , (com.pelmebex.activities.widgets.InfiniteViewPager) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.viewpagerindicator.CirclePageIndicator) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
        // Price and string adapters are reached through mBindingComponent in executeBindings, so a
        // component providing StringsBinding is required here.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clearing the tags removes the layout's binding markers once the views have been
        // captured, leaving the tags free for other use.
        this.itemGalleryClothingBigActualPrice.setTag(null);
        this.itemGalleryClothingBigAddBtn.setTag(null);
        this.itemGalleryClothingBigBrand.setTag(null);
        this.itemGalleryClothingBigColorBtn.setTag(null);
        this.itemGalleryClothingBigFavImage.setTag(null);
        this.itemGalleryClothingBigLowestPrice.setTag(null);
        this.itemGalleryClothingBigPastPrice.setTag(null);
        this.itemGalleryClothingBigRoot.setTag(null);
        this.itemGalleryClothingBigTextName.setTag(null);
        // The progress bar exists only in this class, so it is taken from slot 2 here rather than
        // by the superclass.
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[2];
        this.loadingProgressBar.setTag(null);
        this.pageIndicator.setTag(null);
        this.textviewGalleryClothingBigColorsSizes.setTag(null);
        this.textviewGalleryClothingBigSizes.setTag(null);
        this.tvGalleryClothingBigAlternativePastPrice.setTag(null);
        this.tvGalleryClothingBigAlternativePrice.setTag(null);
        this.tvGalleryClothingBigPricePerQuantity.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.colorClickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        this.favouriteClickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        this.addToBagClickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 4);
        this.performClickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first bind, so the listeners and all views are
        // set once a model is available.
        invalidateAll();
    }

    public GalleryBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 21 slots, using sViewsWithIds for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x800 is set, yet every block in executeBindings tests a mask that includes
            // 0x800, so all views are refreshed; 0x800 alone also attaches the click and page
            // listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a branch not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id for the model, the same id setModel passes to
        // notifyPropertyChanged; any other id is reported as not handled.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM Model) {
        // The field is assigned before the dirty bit so the next executeBindings reads the new
        // model.
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x400 is part of every field mask (0xc.. values), so a new model re-reads all of
            // its observables, but it does not re-attach listeners, which only 0x800 does.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that the model variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration; each
        // case marks the dirty bit 1 shifted by that slot, e.g. slot 6, the price, gives 0x40.
        // Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelExtraCountersText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1:
                return onChangeModelActivator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelNumPages((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeModelPricePerQuantity((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelAddButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 5:
                return onChangeModelLoadingPages((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModelPrice((androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice>) object, fieldId);
            case 7:
                return onChangeModelCurrentPagePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeModelPagerAdapter((com.pelmebex.core.util.ObservableData<androidx.viewpager.widget.PagerAdapter>) object, fieldId);
            case 9:
                return onChangeModelFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value change notification, marks the bit; other field ids are
     * ignored. The same rule holds for every onChangeModel handler below.
     */
    private boolean onChangeModelExtraCountersText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelExtraCountersText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The activator is a LiveData, so its changes arrive here through the LiveData registration
     * made in executeBindings rather than an Observable callback.
     */
    private boolean onChangeModelActivator(androidx.lifecycle.LiveData<java.lang.String> ModelActivator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNumPages(androidx.databinding.ObservableInt ModelNumPages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPricePerQuantity(com.pelmebex.core.util.ObservableData<java.lang.String> ModelPricePerQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAddButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelAddButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingPages(androidx.databinding.ObservableBoolean ModelLoadingPages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPrice(androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCurrentPagePosition(androidx.databinding.ObservableInt ModelCurrentPagePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPagerAdapter(com.pelmebex.core.util.ObservableData<androidx.viewpager.widget.PagerAdapter> ModelPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFavourite(androidx.databinding.ObservableBoolean ModelFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model once, refreshes registrations on its observables and pushes values to views,
     * all gated by bit masks so only the affected views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSizeTagText = null;
        boolean modelHasColorSelection = false;
        androidx.lifecycle.LiveData<java.lang.String> modelActivator = null;
        java.lang.String modelActivatorGetValue = null;
        java.lang.CharSequence modelBrands = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelPricePerQuantity = null;
        java.lang.String modelPricePerQuantityGet = null;
        int modelExtraCounterVisibility = 0;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelExtraCountersText = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelExtraCountersTextGet = null;
        androidx.databinding.ObservableBoolean modelFavourite = null;
        boolean modelFavouriteGet = false;
        androidx.databinding.ObservableBoolean modelLoadingPages = null;
        boolean modelLoadingPagesGet = false;
        int modelLoadingPagesVisibility = 0;
        int modelSizeTagVisibility = 0;
        int modelPricePerQuantityVisibility = 0;
        java.lang.String modelName = null;
        boolean modelNameEmpty = false;
        int modelNameVisibility = 0;
        int modelColorButtonVisibility = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelColourButtonText = null;
        int modelPageIndicatorVisibility = 0;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPriceGet = null;
        // The model is read into a local once, so a concurrent setModel cannot switch models
        // partway through this pass; with a null model every value stays at its default above
        // (null, false or 0).
        com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM model = mModel;
        int modelAddButtonVisibility = 0;
        androidx.databinding.ObservableInt modelCurrentPagePosition = null;
        int modelCurrentPagePositionGet = 0;
        androidx.databinding.ObservableInt modelNumPages = null;
        boolean modelNumPagesGreaterThanOne = false;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelAddButtonText = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelAddButtonTextGet = null;
        com.pelmebex.core.util.ObservableData<androidx.viewpager.widget.PagerAdapter> modelPagerAdapter = null;
        androidx.viewpager.widget.PagerAdapter modelPagerAdapterGet = null;
        boolean modelShopOnlineAvailable = false;
        int modelBrandsVisibility = 0;
        androidx.databinding.ObservableField<com.pelmebex.core.domain.model.garment.GarmentPrice> modelPrice = null;

        // 0xfff covers all twelve meaningful bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is full rebind, new model, or extra-counters change; the same pattern, 0xc00
            // plus the field's own bit, gates each observable block below.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (model != null) {
                    // read model.getExtraCountersText()
                    modelExtraCountersText = model.getExtraCountersText();
                }
                // Registration is refreshed even when the value is null, so a replaced or removed
                // observable stops being listened to and the new one starts.
                updateRegistration(0, modelExtraCountersText);
                if (modelExtraCountersText != null) {
                    // read model.getExtraCountersText().get()
                    modelExtraCountersTextGet = modelExtraCountersText.get();
                }
            }

            // These plain getters are not observable, so they are re-read only on a full rebind or
            // a new model, never on a field change.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (model != null) {
                    // read model.getBrands()
                    modelBrands = model.getBrands();
                    // read model.sizeTagText()
                    modelSizeTagText = model.sizeTagText();
                    // read model.hasColorSelection()
                    modelHasColorSelection = model.hasColorSelection();
                    // read model.extraCounterVisibility
                    modelExtraCounterVisibility = model.extraCounterVisibility();
                    // read model.sizeTagVisibility
                    modelSizeTagVisibility = model.sizeTagVisibility();
                    // read model.isShopOnlineAvailable()
                    modelShopOnlineAvailable = model.isShopOnlineAvailable();
                    // read model.getName()
                    modelName = model.getName();
                    // read model.getPricePerQuantityVisibility()
                    modelPricePerQuantityVisibility = model.getPricePerQuantityVisibility();
                    // read model.getColourButtonText()
                    modelColourButtonText = model.getColourButtonText();
                    // read model.getBrandsVisibility()
                    modelBrandsVisibility = model.getBrandsVisibility();
                }
                // The extra bits recorded here only mark which side of the choice was taken in the
                // local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(modelHasColorSelection) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(modelShopOnlineAvailable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read hasColorSelection ? View.VISIBLE: View.GONE
                    modelColorButtonVisibility = modelHasColorSelection ? View.VISIBLE: View.GONE;
                    // read !shopOnlineAvailable ? View.GONE: View.VISIBLE
                    modelAddButtonVisibility = !modelShopOnlineAvailable ? View.GONE: View.VISIBLE;

                    // read TextUtils.isEmpty(name)
                    modelNameEmpty = TextUtils.isEmpty(modelName);
                // An empty or null name makes the name view INVISIBLE, keeping its space in the
                // layout, while the colour and add buttons use GONE.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(modelNameEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    // read TextUtils.isEmpty(name) ? View.INVISIBLE: View.VISIBLE
                    modelNameVisibility = modelNameEmpty ? View.INVISIBLE: View.VISIBLE;
                }
            }

            // Bit 0x2 is set through the LiveData registration, so the value passed to
            // fakeActivator is the LiveData's current value, or null if it has none or the model
            // is null.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (model != null) {
                    // read model.getActivator()
                    modelActivator = model.getActivator();
                }
                // LiveData needs its own registration call, separate from updateRegistration used
                // for the Observable fields.
                updateLiveDataRegistration(1, modelActivator);
                if (modelActivator != null) {
                    // read model.getActivator().getValue()
                    modelActivatorGetValue = modelActivator.getValue();
                }
            }

            // The indicator is shown only for more than one page: numPages 1, or a null
            // ObservableInt, gives INVISIBLE; 2 or more gives VISIBLE.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (model != null) {
                    // read model.getNumPages()
                    modelNumPages = model.getNumPages();
                }
                updateRegistration(2, modelNumPages);

                    // read model.getNumPages().get() > 1
                    modelNumPagesGreaterThanOne = modelNumPages != null && modelNumPages.get() > 1;
                // Same branch recording as above, only in the local copy of the flags.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(modelNumPagesGreaterThanOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    // read model.getNumPages().get() > 1 ? View.VISIBLE: View.INVISIBLE
                    modelPageIndicatorVisibility = modelNumPagesGreaterThanOne ? View.VISIBLE: View.INVISIBLE;
                }
            }

            // Price per quantity text is refreshed on its own bit 0x8, while its visibility comes
            // from the non-observable getter read under 0xc00.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (model != null) {
                    // read model.getPricePerQuantity()
                    modelPricePerQuantity = model.getPricePerQuantity();
                }
                updateRegistration(3, modelPricePerQuantity);
                if (modelPricePerQuantity != null) {
                    // read model.getPricePerQuantity().get()
                    modelPricePerQuantityGet = modelPricePerQuantity.get();
                }
            }
            // The add-button label is observed separately (bit 0x10) so it can change without
            // touching the button's visibility.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (model != null) {
                    // read model.getAddButtonText()
                    modelAddButtonText = model.getAddButtonText();
                }
                updateRegistration(4, modelAddButtonText);
                if (modelAddButtonText != null) {
                    // read model.getAddButtonText().get()
                    modelAddButtonTextGet = modelAddButtonText.get();
                }
            }
            // While pages are loading the spinner is VISIBLE, otherwise GONE; a null
            // ObservableBoolean counts as not loading.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (model != null) {
                    // read model.getLoadingPages()
                    modelLoadingPages = model.getLoadingPages();
                }
                updateRegistration(5, modelLoadingPages);
                if (modelLoadingPages != null) {
                    // read model.getLoadingPages().get()
                    modelLoadingPagesGet = modelLoadingPages.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(modelLoadingPagesGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    // read model.getLoadingPages().get() ? View.VISIBLE: View.GONE
                    modelLoadingPagesVisibility = modelLoadingPagesGet ? View.VISIBLE: View.GONE;
                }
            }
            // One GarmentPrice value, null when the model or field is null, feeds five price views
            // below.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (model != null) {
                    // read model.getPrice()
                    modelPrice = model.getPrice();
                }
                updateRegistration(6, modelPrice);
                if (modelPrice != null) {
                    // read model.getPrice().get()
                    modelPriceGet = modelPrice.get();
                }
            }
            // 0xd80 joins the current-position bit 0x80 and the adapter bit 0x100, because
            // bindPageIndicator needs both values together whenever either changes.
            if ((dirtyFlags & 0xd80L) != 0) {
                if (model != null) {
                    // read model.getCurrentPagePosition()
                    modelCurrentPagePosition = model.getCurrentPagePosition();
                    // read model.getPagerAdapter()
                    modelPagerAdapter = model.getPagerAdapter();
                }
                // Both are registered even if null, for the same reason as the other
                // registrations.
                updateRegistration(7, modelCurrentPagePosition);
                updateRegistration(8, modelPagerAdapter);
                if (modelCurrentPagePosition != null) {
                    // read model.getCurrentPagePosition().get()
                    modelCurrentPagePositionGet = modelCurrentPagePosition.get();
                }
                if (modelPagerAdapter != null) {
                    // read model.getPagerAdapter().get()
                    modelPagerAdapterGet = modelPagerAdapter.get();
                }
            }
            // The favourite state drives the activated state of the favourite image; a null field
            // gives false.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (model != null) {
                    // read model.getFavourite()
                    modelFavourite = model.getFavourite();
                }
                updateRegistration(9, modelFavourite);
                if (modelFavourite != null) {
                    // read model.getFavourite().get()
                    modelFavouriteGet = modelFavourite.get();
                }
            }
        }
        // Each price view gets its own adapter call with the same price object; the adapters come
        // from the binding component required in the constructor.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.itemGalleryClothingBigActualPrice, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.itemGalleryClothingBigLowestPrice, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.itemGalleryClothingBigPastPrice, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindActualAlternativePrice(this.tvGalleryClothingBigAlternativePrice, modelPriceGet);
            this.mBindingComponent.getPriceBindingAdapters().bindOldAlternativePrice(this.tvGalleryClothingBigAlternativePastPrice, modelPriceGet);
        }
        // Runs only on a full rebind, so listeners are attached once and setModel alone does not
        // re-attach them; clicks reach the current model through _internalCallbackOnClick, which
        // reads mModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.itemGalleryClothingBigAddBtn.setOnClickListener(this.addToBagClickListener);
            this.itemGalleryClothingBigColorBtn.setOnClickListener(this.colorClickListener);
            this.itemGalleryClothingBigFavImage.setOnClickListener(this.favouriteClickListener);
            // Hooks the inverse listener to the indicator so page changes flow back into the
            // model's current position.
            com.pelmebex.core.bindingadapter.PageIndicatorBindingAdapter.bindPageListener(this.pageIndicator, null
                        , pageIndicatorCurrentItemAttrChanged);
            this.textviewGalleryClothingBigColorsSizes.setOnClickListener(this.performClickListener);
        }
        // These views depend only on the non-observable getters, so they update on a full rebind
        // or a new model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.itemGalleryClothingBigAddBtn.setVisibility(modelAddButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGalleryClothingBigBrand, modelBrands);
            this.itemGalleryClothingBigBrand.setVisibility(modelBrandsVisibility);
            this.itemGalleryClothingBigColorBtn.setVisibility(modelColorButtonVisibility);
            // The colour button label is a TextDefinition, so it goes through StringsBinding
            // rather than the plain text setter.
            this.mBindingComponent.getStringsBinding().bindText(this.itemGalleryClothingBigColorBtn, modelColourButtonText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGalleryClothingBigTextName, modelName);
            this.itemGalleryClothingBigTextName.setVisibility(modelNameVisibility);
            this.textviewGalleryClothingBigColorsSizes.setVisibility(modelExtraCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingBigSizes, modelSizeTagText);
            this.textviewGalleryClothingBigSizes.setVisibility(modelSizeTagVisibility);
            this.tvGalleryClothingBigPricePerQuantity.setVisibility(modelPricePerQuantityVisibility);
        }
        // Runs on the add-button text bit or a model change, separately from the button's
        // visibility set above.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.itemGalleryClothingBigAddBtn, modelAddButtonTextGet, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.itemGalleryClothingBigFavImage, modelFavouriteGet);
        }
        // The root view receives the activator value each time the LiveData emits or the model
        // changes.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.itemGalleryClothingBigRoot, modelActivatorGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.loadingProgressBar.setVisibility(modelLoadingPagesVisibility);
        }
        // Visibility here uses the numPages test computed above, so a one-page gallery hides the
        // indicator but keeps its space.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.pageIndicator.setVisibility(modelPageIndicatorVisibility);
        }
        // The indicator is rebound with the adapter and the position from the model together; a
        // null model passes a null adapter and position 0.
        if ((dirtyFlags & 0xd80L) != 0) {
            com.pelmebex.core.bindingadapter.PageIndicatorBindingAdapter.bindPageIndicator(this.pageIndicator, this.itemGalleryClothingBigImage, modelPagerAdapterGet, modelCurrentPagePositionGet);
        }
        // The counter text uses the observable TextDefinition, while the same view's visibility
        // comes from extraCounterVisibility under 0xc00.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.textviewGalleryClothingBigColorsSizes, modelExtraCountersTextGet, false);
        }
        // A null ObservableData or value passes null text to the view.
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGalleryClothingBigPricePerQuantity, modelPricePerQuantityGet);
        }
    }

    /**
     * Routes a click from one of the four numbered listeners to the model; with no model set the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 favourite image, 2 counters text, 3 colour
        // button, 4 add-to-bag button.
        switch(sourceId) {
            case 3: {
                CarouselGalleryVM model = mModel;
                if (model != null) {
                    model.onClickColor(callbackArg_0);
                }
                break;
            }
            case 1: {
                CarouselGalleryVM model = mModel;
                if (model != null) {
                    model.toggleFavourite(callbackArg_0);
                }
                break;
            }
            // performClick takes no view argument, unlike the other three callbacks, which pass on
            // the clicked view.
            case 2: {
                CarouselGalleryVM model = mModel;
                if (model != null) {
                    model.performClick();
                }
                break;
            }
            case 4: {
                CarouselGalleryVM model = mModel;
                if (model != null) {
                    model.onClickAddToBag(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Drives the recommendations section from a MyPurchasesRecommendationVM: title text, carousel
 * spacing, the item list with its factory, adapter callback and layout manager, and the visibility
 * of the whole section. Four dirty bits, guarded by synchronized(this), record what changed: 0x1
 * the observed items, 0x2 the observed visibility int, 0x4 the model reference, 0x8 a full
 * refresh. The items and visibility observables are registered in slots 0 and 1, so their change
 * callbacks reach onFieldChange and set 0x1 or 0x2. executeBindings takes and clears the mask,
 * reads only the model parts whose bits are set, then applies each group of values to its views.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

@SuppressWarnings("unused")
public class LayoutSectionRecommendationsMyPurchasesBindingImpl extends LayoutSectionRecommendationsMyPurchasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public LayoutSectionRecommendationsMyPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the LinearLayout root, 1 the title text view, and 2
        // the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSectionRecommendationsMyPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two registration slots that updateRegistration
        // uses for model.items and model.itemsVisibility.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Throws early if the component cannot supply a StringsBinding, which executeBindings uses
        // for the title.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.lastRecommendationsRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh because it lies inside each of the masks
                // 0xc, 0xd and 0xe, so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model; any other id returns false so the caller knows the value was not
        // applied.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in all three group masks, so setting a new model, or null, re-reads and
            // rebinds every part of the section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for model.items and 1 for
        // model.itemsVisibility; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>>) object, fieldId);
            case 1 :
                return onChangeModelItemsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>> ModelItems, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the items dirty; any other field id
            // returns false and leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelItemsVisibility(androidx.databinding.ObservableInt ModelItemsVisibility, int fieldId) {
        switch (fieldId) {
            // Same rule for the visibility int: only field id 0 sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so with a null model the views still receive values;
        // visibility 0 equals View.VISIBLE.
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        int modelItemsVisibilityGet = 0;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>> modelItems = null;
        androidx.databinding.ObservableInt modelItemsVisibility = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationsItemVMFactory modelItemFactory = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;
        java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview> modelItemsGet = null;
        com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem carouselItemType = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM model = mModel;

        // 0xf is the union of all four bits; with no bit set nothing is read or bound.
        if ((dirtyFlags & 0xfL) != 0) {

            // Title and carousel type are plain model properties, so only a new model or a full
            // refresh re-reads them: 0xc is 0x4 | 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.carouselItemType
                    carouselItemType = model.getCarouselItemType();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8: the items group is re-read when the items observable fires,
            // the model changes, or everything is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.adapterCreateCallback
                    modelAdapterCreateCallback = model.getAdapterCreateCallback();
                }
                // Runs even when modelItems is null, so slot 0 stops listening to the previous
                // model's items and watches the new ones instead.
                updateRegistration(0, modelItems);

                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the visibility group.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.itemsVisibility
                    modelItemsVisibility = model.getItemsVisibility();
                }
                // Same re-registration for slot 1; with a null model, modelItemsVisibilityGet
                // stays 0.
                updateRegistration(1, modelItemsVisibility);

                if (modelItemsVisibility != null) {
                    // read model.itemsVisibility.get()
                    modelItemsVisibilityGet = modelItemsVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model both the spacing and the title binding receive null.
            mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.lastRecommendationsRecycler, carouselItemType);
            mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTitle, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: when only the items observable fires, dirty is 0x1, so 0x1 & 0xd is
            // non-zero and the list is rebound, while 0x1 & 0xc and 0x1 & 0xe are zero and the
            // title and visibility are left alone.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.lastRecommendationsRecycler, "com.pelmebex.carousel-adapter-key", modelItemsGet, modelItemFactory, modelAdapterCreateCallback, modelLayoutManagerProvider);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The itemsVisibility value is applied to the section's root LinearLayout, so the
            // title and the list are shown or hidden together.
            this.mboundView0.setVisibility(modelItemsVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.itemsVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

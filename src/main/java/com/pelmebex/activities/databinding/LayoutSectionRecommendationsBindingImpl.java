/*
 * Binds a recommendations section: the root LinearLayout's visibility, a title text view, and a
 * RecyclerView whose adapter is built from the RecommendationsViewModel's items. Setting the
 * model, or a change in its observed items or itemsVisibility, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, and re-reads and writes only
 * the values those bits cover. Spacing, title text and list items are applied through helpers
 * taken from the binding component.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSectionRecommendationsBindingImpl extends LayoutSectionRecommendationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public LayoutSectionRecommendationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 root LinearLayout, 1 MaterialTextView, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSectionRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for items and 1 for itemsVisibility.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // executeBindings reads three helpers from mBindingComponent, so construction fails here
        // if no binding component was given.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.lastRecommendationsRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which is in every mask, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x8 bit alone is enough to run every block.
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
        // Only id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so replacing the model re-reads every value
            // and moves both observers to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: slot 0 sets bit 0x1 and slot 1 sets 0x2;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>>) object, fieldId);
            case 1 :
                return onChangeModelItemsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>> ModelItems, int fieldId) {
        // Only fieldId 0 marks items dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemsVisibility(androidx.databinding.ObservableInt ModelItemsVisibility, int fieldId) {
        // An itemsVisibility change sets 0x2, which matches only mask 0xe, so the next pass
        // updates just the root's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelItemsVisibilityGet = 0;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview>> modelItems = null;
        java.util.List<com.pelmebex.core.domain.model.garment.GarmentPreview> modelItemsGet = null;
        com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem carouselItemType = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
        androidx.databinding.ObservableInt modelItemsVisibility = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVMFactory modelItemFactory = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;

        // 0xf is the union of the three sub-masks, so the read phase is skipped when no bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers invalidateAll, a new model and an items change; the unobserved
            // layout manager provider, factory and callback are re-read with them because all feed
            // the same adapter call.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.items
                        modelItems = model.getItems();
                        // read model.layoutManagerProvider
                        modelLayoutManagerProvider = model.getLayoutManagerProvider();
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                        // read model.adapterCreateCallback
                        modelAdapterCreateCallback = model.getAdapterCreateCallback();
                    }
                updateRegistration(0, modelItems);


                    if (modelItems != null) {
                        // read model.items.get()
                        modelItemsGet = modelItems.get();
                    }
            }
            // Mask 0xc holds no field bit: carouselItemType and title are not observed, so they
            // reach the screen only after setModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.carouselItemType
                        carouselItemType = model.getCarouselItemType();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            // Mask 0xe covers invalidateAll, a new model and an itemsVisibility change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.itemsVisibility
                        modelItemsVisibility = model.getItemsVisibility();
                    }
                // Re-registering follows the current ObservableInt; a null value drops the
                // observer.
                updateRegistration(1, modelItemsVisibility);


                    if (modelItemsVisibility != null) {
                        // read model.itemsVisibility.get()
                        modelItemsVisibilityGet = modelItemsVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Spacing for the carousel type and the title text are rewritten together under the
            // same mask as their reads.
            this.mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.lastRecommendationsRecycler, carouselItemType);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTitle, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter key is a fixed string here, while the other inputs come from the model
            // and may each be null.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.lastRecommendationsRecycler, "com.pelmebex.carousel-adapter-key", modelItemsGet, modelItemFactory, modelAdapterCreateCallback, modelLayoutManagerProvider);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or itemsVisibility the value stays 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(modelItemsVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.itemsVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

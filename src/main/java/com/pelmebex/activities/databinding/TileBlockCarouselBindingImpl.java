/*
 * Binds a CarouselLikeVM to a title, a subtitle and a RecyclerView. It also observes the model's
 * items LiveData, so a new list rebinds the adapter without another setModel call. mDirtyFlags
 * uses three bits: 0x1 when the items change, 0x2 when the model is replaced and 0x4 for
 * invalidateAll. executeBindings updates the texts, spacing and scroll callback only for 0x6, but
 * re-reads the items and rebinds the adapter for any bit in 0x7. As usual for data binding, the
 * LiveData is only observed once a lifecycle owner is set on the binding.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class TileBlockCarouselBindingImpl extends TileBlockCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TileBlockCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are reserved: the root in 0, the subtitle in 1... mapped to 2, the
        // RecyclerView to 3 and the title to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileBlockCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the registration for model.items.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings calls getStringsBinding, getCarouselItemSpacerViewBinder and
        // getItemAdapterBindingAdapter on the component, so construction fails early without one.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.itemTileSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag and falls within both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM<java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM<java.lang.Object> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced and triggers both the text branch and the
            // adapter branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ModelItems, int fieldId) {
        // Returning true reports the change, so the base class schedules a rebind with bit 0x1
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String modelAdapterKey = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM<java.lang.Object> model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition modelTitle = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelSubtitle = null;
        com.pelmebex.core.bindingadapter.ScrollListener modelScrollListener = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        java.util.List<java.lang.Object> modelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> modelItems = null;
        com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.HomeCarouselItemType modelCarouselItemType = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory modelItemFactory = null;

        // Example: a new items value gives dirtyFlags 0x1. Then 0x1 & 0x6 is 0, so the title block
        // is skipped, but 0x1 & 0x7 is nonzero, so the items are re-read and the adapter is
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                            // read model.subtitle
                            modelSubtitle = model.getSubtitle();
                            // read model.scrollListener
                            modelScrollListener = model.getScrollListener();
                            // read model.carouselItemType
                            modelCarouselItemType = model.getCarouselItemType();
                        }
                }

                // These properties are read on every pass, including items-only changes, because
                // the adapter call needs all of them.
                if (model != null) {
                    // read model.adapterKey
                    modelAdapterKey = model.getAdapterKey();
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }

                // Replaces whatever LiveData slot 0 observed before. When the model or its items
                // are null, the old observer is dropped, so a previous model's list stops
                // triggering rebinds.
                updateLiveDataRegistration(0, modelItems);


                // getValue can still be null if the LiveData holds no value, in which case the
                // adapter receives a null list.
                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getStringsBinding().bindOptionalTextDefinition(this.itemTileSubtitle, modelSubtitle);
            // The carousel item type is passed to the spacer binder for the RecyclerView, and the
            // scroll listener is attached right after.
            this.mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.rvItems, modelCarouselItemType);
            com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapterKt.setScrollCallback(this.rvItems, modelScrollListener);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitle, modelTitle, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter key, the item factory and the layout manager provider come from the
            // model on every pass, along with the current item list.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvItems, modelAdapterKey, modelItemsGetValue, modelItemFactory, null, modelLayoutManagerProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

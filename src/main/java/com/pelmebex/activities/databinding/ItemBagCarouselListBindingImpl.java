/*
 * Binds a BagCarouselListVM to a title text view and a RecyclerView while observing two values:
 * the model's title ObservableData in local field 0 and its items LiveData in field 1. In
 * mDirtyFlags, bit 0x1 means the title changed, 0x2 that the items changed, 0x4 that the model was
 * replaced and 0x8 a full invalidation. onFieldChange sets the first two and setModel sets 0x4.
 * executeBindings runs only the branches whose mask matches: 0xd for the title, 0xe for the list
 * adapter and 0x8 for the item spacing. Each pass re-registers the current observables, so
 * replacing the model moves observation onto its new title and items.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemBagCarouselListBindingImpl extends ItemBagCarouselListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all three slots from the layout's tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * The initial -1 is replaced with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemBagCarouselListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the title in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBagCarouselListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, matching slots 0 and 1 used by updateRegistration
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings takes its string and item adapters from mBindingComponent, so a missing
        // component fails here first.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.itemBagFavouritesLayoutList.setTag(null);
        this.itemBagFavouritesLayoutTitle.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe, so a full invalidation rebinds the title and the
                // list and also adds the spacing decoration.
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending title, items or full-invalidation bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in during executeBindings: 0 for
        // the title and 1 for the items.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and asks for a rebind; any other id is reported as
        // not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem>> ModelItems, int fieldId) {
        // Same rule for the items: fieldId 0 sets bit 0x2, and anything else is ignored.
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
        synchronized(this) {
            // Taking and clearing the flags under one lock means changes arriving during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem> modelItemsGetValue = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem>> modelItems = null;
        com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.CarouselItemVMFactory modelItemFactory = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelTitleGet = null;
        com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM model = mModel;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        java.lang.String modelFactoryKey = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, when only the items emit, the flags
            // are 0x2 and 0x2 & 0xd is 0, so the title is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Runs even when modelTitle is null, so slot 0 always tracks the current
                    // model's title and not a previous one.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. For example, when only the title emits, the flags
            // are 0x1 and 0x1 & 0xe is 0, so the list adapter is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.layoutManagerProvider
                        modelLayoutManagerProvider = model.getLayoutManagerProvider();
                        // read model.factoryKey
                        modelFactoryKey = model.getFactoryKey();
                        // read model.items
                        modelItems = model.getItems();
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                    }
                    // LiveData needs its own registration call; once registered, its changes come
                    // back through onChangeModelItems as bit 0x2.
                    updateLiveDataRegistration(1, modelItems);


                    // getValue can still be null before the LiveData holds a value, and that null
                    // is passed on to the adapter unchanged.
                    if (modelItems != null) {
                        // read model.items.getValue()
                        modelItemsGetValue = modelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The factory key, items, item factory and layout manager provider are always passed
            // together, so a change to any one of them rebinds the adapter with all of them.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.itemBagFavouritesLayoutList, modelFactoryKey, modelItemsGetValue, modelItemFactory, null, modelLayoutManagerProvider);
        }
        // Runs only when bit 0x8 is set, that is after construction or invalidateAll, never on
        // model or data changes alone; the spacing comes from R.dimen.bag_favourites_item_divider.
        if ((dirtyFlags & 0x8L) != 0) {

                com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.spaceItemDecoration(this.itemBagFavouritesLayoutList, this.itemBagFavouritesLayoutList.getResources().getDimension(R.dimen.bag_favourites_item_divider), true, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelTitleGet is null when either the model or its title is null, and bindText
            // receives that null.
            mBindingComponent.getStringsBinding().bindText(this.itemBagFavouritesLayoutTitle, modelTitleGet, false);
        }
    }
}

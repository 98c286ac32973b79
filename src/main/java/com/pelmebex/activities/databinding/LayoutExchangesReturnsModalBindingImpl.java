/*
 * Binds an ExchangesAndReturnsVM to the returns and exchanges modal, feeding the model's
 * observable item list and its item factory to the RecyclerView. setModel and item-list changes
 * set bits in mDirtyFlags; executeBindings reads and clears them under the lock, re-reads the
 * items and factory, re-registers the items observer and hands both to the
 * ItemAdapterBindingAdapter from the binding component. The list divider decoration is applied
 * only when the invalidate-all bit is set, not on model or item changes.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsModalItem;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsModalVMFactory;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

public class LayoutExchangesReturnsModalBindingImpl extends LayoutExchangesReturnsModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content and handle views are found by id instead of binding tag, so they are mapped
        // to slots 2 and 3; slots 0 and 1 are the root and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.returns_and_exchanges_content, 2);
        sViewsWithIds.put(R.id.view_exchanges_returns_handle, 3);
    }

    // state
    private long mDirtyFlags = -1L;

    public LayoutExchangesReturnsModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the two tagged views plus the two mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutExchangesReturnsModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for model.items.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Fails at construction if the component cannot supply the ItemAdapterBindingAdapter that
        // executeBindings needs for the list.
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
        // Only the two tagged views have their tags cleared; the id-mapped views carry none.
        this.layoutReturnsAndExchanges.setTag(null);
        this.rvItemsExchangesReturnsModal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and the only one that applies the divider
                // decoration.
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ExchangesAndReturnsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is the model bit; it re-reads items and factory but does not touch the
            // decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items observable registered in executeBindings; its change sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsModalItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsModalItem>> ModelItems, int fieldId) {
        if (fieldId == 0) {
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
        List<ExchangesAndReturnsModalItem> modelItemsGet = null;
        ExchangesAndReturnsModalVMFactory modelItemFactory = null;
        ExchangesAndReturnsVM model = mModel;
        // Keeps only the invalidate-all bit, so setting a new model or new items never re-applies
        // the item decoration.
        long invalidateFlags = dirtyFlags & 4L;
        ObservableData<List<ExchangesAndReturnsModalItem>> modelItems = null;
        int invalidateFlagsRvItemsExchangesReturnsModalAndroidDrawableListItemDivider = 0;

        // 0x7 covers items, model and invalidate-all; example: an items change gives dirtyFlags
        // 0x1, which enters here while invalidateFlags is 0, so the list is rebound without adding
        // the decoration.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }
                // Moves the slot 0 observer to the current items observable, or drops it when the
                // model or its items are null.
                updateRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
        }
        if ((invalidateFlags) != 0) {
            invalidateFlagsRvItemsExchangesReturnsModalAndroidDrawableListItemDivider = R.drawable.list_item_divider;
        }
        if ((invalidateFlags) != 0) {
            RecyclerViewBindingAdapter.basicItemDecoration(this.rvItemsExchangesReturnsModal, invalidateFlagsRvItemsExchangesReturnsModalAndroidDrawableListItemDivider);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Items and factory are passed as read; with a null model both are null here.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvItemsExchangesReturnsModal, "generic-adapter-key", modelItemsGet, modelItemFactory, null, null);
        }
    }
}

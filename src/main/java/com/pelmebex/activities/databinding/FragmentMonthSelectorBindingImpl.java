/*
 * Binds a MonthSelectorVM to the month selector layout by feeding the model's item list and item
 * factory into the RecyclerView's adapter, and installs a divider decoration once. Setting the
 * model, a change in the observed items and a full invalidation each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and reapplies only the
 * sections they select. The items observable is registered in slot 0, so its changes return
 * through onFieldChange. Every read and write of the flags happens under the instance lock.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class FragmentMonthSelectorBindingImpl extends FragmentMonthSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the handle view at index 2 of the array that mapBindings returns, the slot the
        // private constructor casts to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_handle_month_selector, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMonthSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array: index 0 is the root NestedScrollView, 1 is the list
        // and 2 is the handle. The private constructor unpacks them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMonthSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, matching the single updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls mBindingComponent.getItemAdapterBindingAdapter().
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
        this.listMonthSelector.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs the divider and binds the
        // items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already passes both the 0x4 and 0x7
                // masks, which covers every pending bit.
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
            setModel((com.pelmebex.activities.client.month.MonthSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.month.MonthSelectorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. 0x2 passes the 0x7 mask, so the items are reread, but fails
            // the 0x4 mask, so the divider is not added again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the model's items, registered in
                // executeBindings.
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.month.MonthItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.month.MonthItem>> ModelItems, int fieldId) {
        // Only fieldId 0 marks the items dirty. Returning true requests a rebind; any other id
        // returns false and leaves the views as they are.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelmebex.activities.client.month.MonthItem> modelItemsGet = null;
        com.pelmebex.activities.client.month.MonthSelectorVM model = mModel;
        com.pelmebex.activities.client.month.MonthSelectorItemViewModelFactory modelItemFactory = null;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.month.MonthItem>> modelItems = null;
        int androidxRecyclerviewTextDividerDrawableInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, items and factory stay null and are still passed to the
                // adapter binding.
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }
                // Runs on every pass through this block, so the items observable of a newly set
                // model replaces the old registration; a null value drops it.
                updateRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
        }
        // Example: invalidateAll leaves 0x4, so this block and both 0x7 blocks run. setModel adds
        // 0x2, which skips this block and the decoration call below.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @drawable/list_item_divider
                androidxRecyclerviewTextDividerDrawableInt0 = R.drawable.list_item_divider;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.basicItemDecoration(this.listMonthSelector, androidxRecyclerviewTextDividerDrawableInt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the list, its factory and the fixed key string to the adapter binding, with
            // null for the last two arguments.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.listMonthSelector, "generic-adapter-key", modelItemsGet, modelItemFactory, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

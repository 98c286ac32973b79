/*
 * Binds the phone-prefix chooser screen: a root constraint layout, an app bar that holds an
 * included navigation toolbar binding, and a recycler list of prefixes. Two variables feed it, the
 * chooser model and the toolbar model. Each setter marks a dirty bit and schedules a rebind.
 * executeBindings later reads and clears those bits under the instance lock and pushes only the
 * affected values into the views. The model's item list is observed through local field slot 0, so
 * a change to it re-runs the list binding. The included toolbar binding is kept in step through
 * invalidation, pending checks, the lifecycle owner and a final executeBindingsOn call.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.client.phoneprefixes.presentation.view.StickyHeaders;
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

public class FragmentChoosePhonePrefixBindingImpl extends FragmentChoosePhonePrefixBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four views are mapped in all; the included toolbar layout sits inside view 1, the app
        // bar, and its binding is returned at index 3 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {3},
            new int[] {com.pelmebex.activities.R.layout.toolbar_navigation});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootViewContainer;

    public FragmentChoosePhonePrefixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four entries by index: 0 is the
        // root, 1 the app bar, 2 the recycler list and 3 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePhonePrefixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, slot 0 for the item list and slot 1 for the
        // included toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // executeBindings calls getStickyHeaders and getItemAdapterBindingAdapter on the binding
        // component, so a component must be supplied before any bind runs.
        ensureBindingComponentIsNotNull(StickyHeaders.class);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.appBarChoosePhonePrefix.setTag(null);
        // Registers the toolbar binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.customToolbar);
        this.listPhonePrefixes.setTag(null);
        this.rootViewContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootViewContainer.setTag(null);
        setRootTag(root);
        // Marks every value for the first pass; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, and it is part of every mask executeBindings tests
                // (0x15, 0x18 and 0x10), so the next pass rebinds everything, including the
                // divider decoration.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind is pending when this binding has dirty bits or when the included toolbar reports
        // pending work of its own.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 22 are the only ones this layout takes; any other id changes nothing
        // and returns false, so the caller knows the variable does not belong here.
        if (4 == variableId) {
            setChoosePhonePrefixModel((com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoosePhonePrefixModel(@Nullable com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM ChoosePhonePrefixModel) {
        this.mChoosePhonePrefixModel = ChoosePhonePrefixModel;
        synchronized(this) {
            // Bit 0x4 falls within the 0x15 mask only, so a new chooser model rebuilds the list
            // adapter and header decorator but leaves the toolbar and divider alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 mask, so a new toolbar model is simply passed on to
            // the included toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable item list and slot 1 the included toolbar; a true result tells
        // the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChoosePhonePrefixModelViewStateItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem>>) object, fieldId);
            case 1 :
                return onChangeCustomToolbar((com.pelmebex.activities.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoosePhonePrefixModelViewStateItems(ObservableData<List<ChoosePhonePrefixItem>> ChoosePhonePrefixModelViewStateItems, int fieldId) {
        // Only a whole-value change (BR._all) of the list marks bit 0x1; any other field id
        // returns false and triggers nothing.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.pelmebex.activities.databinding.ToolbarNavigationBinding CustomToolbar, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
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
            // The flags are copied and reset under the lock, so a change made while binding is
            // running marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int choosePhonePrefixModelViewStateDividerRes = 0;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem>> choosePhonePrefixModelViewStateItems = null;
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM choosePhonePrefixModel = mChoosePhonePrefixModel;
        java.util.List<com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem> choosePhonePrefixModelViewStateItemsGet = null;
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItemViewModelFactory choosePhonePrefixModelItemFactory = null;
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixViewState choosePhonePrefixModelViewState = null;

        // Mask 0x15 covers the item list, the chooser model and full invalidation. For example,
        // after setChoosePhonePrefixModel the flags are 0x4: 0x4 & 0x15 is nonzero, so this path
        // runs, while 0x4 & 0x18 and 0x4 & 0x10 are zero.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null model the factory, view state, observable and list all stay null,
                // and those nulls are then handed to the list adapters.
                if (choosePhonePrefixModel != null) {
                    // read choosePhonePrefixModel.itemFactory
                    choosePhonePrefixModelItemFactory = choosePhonePrefixModel.getItemFactory();
                    // read choosePhonePrefixModel.viewState
                    choosePhonePrefixModelViewState = choosePhonePrefixModel.getViewState();
                }


                if (choosePhonePrefixModelViewState != null) {
                    // read choosePhonePrefixModel.viewState.items
                    choosePhonePrefixModelViewStateItems = choosePhonePrefixModelViewState.getItems();
                }
                // Registration runs even when the observable is null, so the slot 0 listener moves
                // from any previous list to the current one or is dropped.
                updateRegistration(0, choosePhonePrefixModelViewStateItems);


                if (choosePhonePrefixModelViewStateItems != null) {
                    // read choosePhonePrefixModel.viewState.items.get()
                    choosePhonePrefixModelViewStateItemsGet = choosePhonePrefixModelViewStateItems.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {



                // read @drawable/list_item_divider
                choosePhonePrefixModelViewStateDividerRes = com.pelmebex.activities.R.drawable.list_item_divider;
        }
        // The toolbar model is pushed when it changes or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            this.customToolbar.setModel(toolbarModel);
        }
        // The divider decoration is applied only on full invalidation, so it runs once per
        // invalidateAll rather than on each list change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.basicItemDecoration(this.listPhonePrefixes, choosePhonePrefixModelViewStateDividerRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    // The header decorator and the adapter both receive the same list snapshot
                    // read above; the adapter is built under a fixed key with the model's item
                    // factory.
                    this.mBindingComponent.getStickyHeaders().bindHeaderDecorator(this.listPhonePrefixes, choosePhonePrefixModelViewStateItemsGet);
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.listPhonePrefixes, "generic-adapter-key", choosePhonePrefixModelViewStateItemsGet, choosePhonePrefixModelItemFactory, null, null);
        }
        // Runs any pending bindings of the included toolbar after this layout's own values are
        // set.
        executeBindingsOn(customToolbar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosePhonePrefixModel.viewState.items
        flag 1 (0x2L): customToolbar
        flag 2 (0x4L): choosePhonePrefixModel
        flag 3 (0x8L): toolbarModel
        flag 4 (0x10L): null
    flag mapping end*/
}

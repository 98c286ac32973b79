/*
 * Keeps the bottom bar in step with a BottomBarVM. setModel and the two observed StateFlows set
 * dirty bits, the library schedules executeBindings, and that method reads the current flow values
 * and hands them to the component's BottomNavigationAdapter. Dirty bits are shared between threads
 * through synchronized(this), and executeBindings takes and clears them in one step, so a change
 * arriving during a pass starts another. Replacing the model also moves the flow registrations to
 * the new model's flows.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelmebex.activities.presentation.home.BottomBarVM;
import com.pelmebex.core.bindingadapter.BottomNavigationAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds a BottomBarVM to the bottom bar of bottom_navigation: isSellingCountry picks the menu and
 * totalItems fills the tab badges, both through the component's BottomNavigationAdapter. Dirty
 * bits: 0x1 totalItems, 0x2 isSellingCountry, 0x4 model replaced, 0x8 invalidate all.
 */
public class BottomNavigationBindingImpl extends BottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public BottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot suffices because the layout has no included layouts or id'd views apart
        // from its root bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are the two StateFlows, collected while the lifecycle owner is
        // started.
        super(bindingComponent, root, 2
            , (BottomNavigationView) bindings[0]
            );
        // executeBindings calls the component's BottomNavigationAdapter.
        ensureBindingComponentIsNotNull(BottomNavigationAdapter.class);
        // Clears the view's layout tag; setRootTag then stores this binding on the root so later
        // bind calls find it.
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies in both masks executeBindings tests,
                // so every step runs whatever else was pending.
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
        // 13: id of the "model" variable
        if (13 == variableId) {
            setModel((BottomBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomBarVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 matches both masks 0xd and 0xe, so a new model re-reads both flows and calls
            // both adapter methods.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model property changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with totalItems and slot 1 with isSellingCountry in
                // executeBindings, which makes these casts hold.
                return onChangeModelTotalItems((StateFlow<List<BottomBarVM.TabIdAndQuantity>>) object, fieldId);
            case 1 :
                return onChangeModelIsSellingCountry((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotalItems(StateFlow<List<BottomBarVM.TabIdAndQuantity>> ModelTotalItems, int fieldId) {
        // Only the whole-object change id counts; returning true asks the library to rebind.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSellingCountry(StateFlow<Boolean> ModelIsSellingCountry, int fieldId) {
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
            // Taking and zeroing the flags under the lock means bits set while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomBarVM model = mModel;
        StateFlow<List<BottomBarVM.TabIdAndQuantity>> modelTotalItems = null;
        List<BottomBarVM.TabIdAndQuantity> modelTotalItemsGetValue = null;
        StateFlow<Boolean> modelIsSellingCountry = null;
        boolean modelIsSellingCountryGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: badge data is re-read when totalItems emitted, the model changed
            // or all was invalidated, but not when only isSellingCountry emitted.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.totalItems
                    modelTotalItems = model.getTotalItems();
                }
                // Moves slot 0 to the current flow; null, from a missing model, drops the old
                // observation so a replaced model no longer triggers this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelTotalItems);

                if (modelTotalItems != null) {
                    // read model.totalItems.getValue()
                    modelTotalItemsGetValue = modelTotalItems.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.isSellingCountry
                    modelIsSellingCountry = model.isSellingCountry();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelIsSellingCountry);

                // A null model or flow counts as not selling.
                Boolean isSellingCountry = modelIsSellingCountry != null ? modelIsSellingCountry.getValue() : null;
                modelIsSellingCountryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSellingCountry);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: an emission of only isSellingCountry sets 0x2, which matches 0xe but not
            // 0xd, so only the menu is rebuilt and the badges stay as they are.
            this.mBindingComponent.getBottomNavigationAdapter().bindMenuItems(this.bottomNavigation, modelIsSellingCountryGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // modelTotalItemsGetValue stays null when the model or flow is missing, and that null
            // is passed to the adapter as is.
            this.mBindingComponent.getBottomNavigationAdapter().bindBadgeCount(this.bottomNavigation, modelTotalItemsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.totalItems
        flag 1 (0x2L): model.isSellingCountry
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

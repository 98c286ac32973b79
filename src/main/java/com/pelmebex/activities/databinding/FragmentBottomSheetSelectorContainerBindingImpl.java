/*
 * Connects the container layout to its BottomSheetSelectorVM. setModel sets a dirty bit;
 * executeBindings then passes the model to the nested selector binding and applies the model's
 * reverse binding to fitAnalyticsContainer. The nested binding is invalidated, checked for pending
 * work and executed together with this one, and it gets the same lifecycle owner. Changes inside
 * the nested binding reach this one through local field slot 0.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class FragmentBottomSheetSelectorContainerBindingImpl extends FragmentBottomSheetSelectorContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: the root RelativeLayout in 0, the frame in 1 and the included
        // selector in 2, which is declared under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_bottom_sheet_selector"},
            new int[] {2},
            new int[] {R.layout.fragment_bottom_sheet_selector});
        // No view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits follow the flag mapping at the end: 0x1 for the nested binding, 0x2 for the model, 0x4
     * for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetSelectorContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetSelectorContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the nested binding in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        setContainedBinding(this.containedSubview);
        this.fitAnalyticsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 stays set, which still passes the 0x6 mask in executeBindings, so a
                // full rebind sends the model and reverse binding again.
                mDirtyFlags = 0x4L;
        }
        containedSubview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedSubview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the new model is passed down on the next execute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.containedSubview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainedSubview((com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainedSubview(com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBinding ContainedSubview, int fieldId) {
        // The nested-binding bit 0x1 lies outside the 0x6 mask, so it only triggers a pass in
        // which the child runs its own bindings; the model is not assigned again.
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
            // Copies and clears the bits under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM model = mModel;
        if ((dirtyFlags & 0x6L) != 0) {

            this.containedSubview.setModel(model);
            // With a null model, bindReverse is still called and receives null.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindReverse(this.fitAnalyticsContainer, (model) != null ? model.getReverseBinding():null);
        }
        // The child executes after its model is set above, so the selector binds against the
        // current model in the same pass.
        executeBindingsOn(containedSubview);
    }
    /*flag mapping
        flag 0 (0x1L): containedSubview
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_container_fragment that forwards one ToolbarVM into the included
 * toolbar_navigation binding. setToolbarModel records the model, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, hands the model to the
 * child binding and flushes the child in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the included binding too, so the pair acts as one binding. No
 * observable fields are registered, so only explicit setter calls trigger updates.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContainerFragmentBindingImpl extends ActivityContainerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the app bar at 1, the included toolbar binding at 2
        // and the frame layout at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1, and its binding object is placed in slot 2, which is
        // where the constructor reads mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] { com.pelmebex.activities.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmebex.activities.R.id.frame_layout, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.pelmebex.activities.databinding.ToolbarNavigationBinding mboundView11;

    public ActivityContainerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[2];
        // Registers the included binding as a child, so it is handled as part of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2. The 0x3 mask in executeBindings still pushes
                // the current model, so a full invalidate resends it even if it never changed.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbar model id, the same one setToolbarModel passes to notifyPropertyChanged,
        // is accepted; any other id returns false and changes nothing.
        if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        // Either a new model (0x1) or a full invalidate (0x2) passes the model on; a null model is
        // passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setModel(toolbarModel);
        }
        // Runs the child's pending bindings now instead of leaving them for a later pass of its
        // own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): toolbarModel
        flag 1 (0x2L): null
    flag mapping end*/
}

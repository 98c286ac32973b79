/*
 * Binds a header item whose root FrameLayout includes two layouts, a default one and a loyalty
 * one, and forwards one HeaderVM model to both included bindings. The constructor maps three
 * views, registers the two included bindings as children, and calls invalidateAll so the first
 * pass pushes the model down. setModel and invalidateAll set bits in mDirtyFlags under a lock on
 * this. executeBindings takes and clears those bits, hands the model to both children when needed,
 * and then runs the children's own pending bindings.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoreOptionsHeaderItemBindingImpl extends MoreOptionsHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for three bound views: index 0 is the root frame, and indexes 1 and 2 are the two
        // included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes live under view 0. The default layout fills slot 1 and the loyalty layout
        // fills slot 2, which is why the constructor casts bindings[1] and bindings[2] to those
        // binding types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_more_options_header_default", "layout_more_options_header_loyalty"},
            new int[] {1, 2},
            new int[] {com.pelmebex.activities.R.layout.layout_more_options_header_default,
                com.pelmebex.activities.R.layout.layout_more_options_header_loyalty});
        // No other views are looked up by id, so only the include table drives mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderDefaultBinding mboundView0;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderLoyaltyBinding mboundView02;

    public MoreOptionsHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of three entries, arranged as
        // described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreOptionsHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observables itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderDefaultBinding) bindings[1];
        // Makes this binding the container of the included binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderLoyaltyBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate bit only. Because
                // 0x2 & 0x3 is non-zero, the next pass still forwards the model.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their views are fully refreshed on the next pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during binding
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM model = mModel;
        // The mask 0x3 matches a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setModel(model);
            this.mboundView02.setModel(model);
        }
        // Runs outside the flag check, because the children may have dirty state of their own even
        // when this binding has none.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

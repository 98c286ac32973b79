/*
 * Attaches the RecyclerView adapter supplied by a PagerVM model to the single RecyclerView of its
 * layout. setModel and invalidateAll only record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the adapter from
 * the model and hands it to the view. The constructor maps the views from the root before
 * invalidateAll schedules the first bind.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomePagerBindingImpl extends ItemHomePagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given a single slot, and slot 0 holds the RecyclerView, which is the only
        // view this binding writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerKids.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in, so a pending model bit is
                // dropped. Bit 0x2 alone still passes the 0x3 mask in executeBindings, so nothing
                // is skipped.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is routed to setModel. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell nothing was set.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.PagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.PagerVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.PagerVM model = mModel;
        androidx.recyclerview.widget.RecyclerView.Adapter modelGetAdapter = null;

        // Mask 0x3 covers both the model bit 0x1 and the invalidate bit 0x2, so either cause
        // reruns the whole bind. For example, right after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, so the adapter is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getAdapter()
                    modelGetAdapter = model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the adapter stays null and is still passed on. The layout manager
            // argument is always null here.
            com.pelmebex.activities.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.recyclerKids, modelGetAdapter, (androidx.recyclerview.widget.RecyclerView.LayoutManager) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

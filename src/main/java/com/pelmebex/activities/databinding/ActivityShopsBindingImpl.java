/*
 * A concrete binding for the shops screen that has no variables and no observables. The
 * constructor locates eight views through mapBindings and passes seven of them to the base class.
 * The rebind cycle only clears a single dirty bit, so executeBindings never writes to any view.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public class ActivityShopsBindingImpl extends ActivityShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Every view except the root is found by id in slots 1 to
        // 7, and the root lands in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shop_edittext_search, 2);
        sViewsWithIds.put(R.id.shops_button_delete, 3);
        sViewsWithIds.put(R.id.shops_tv_shops_closed, 4);
        sViewsWithIds.put(R.id.shops_listView, 5);
        sViewsWithIds.put(R.id.shops_empty, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange, which never marks anything dirty.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (MaterialTextView) bindings[6]
            , (ExpandableListView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout, and setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and executeBindings just resets it, so a rebind changes
                // no view.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the manual barcode entry layout. The public constructor calls mapBindings,
 * which fills a five-slot array: slots 2 to 4 come from the view IDs in sViewsWithIds and go to
 * the base-class fields, and slots 0 and 1 come from layout tags and are kept here as the
 * LinearLayout root and an ImageView. The constructor then marks the binding dirty and requests a
 * rebind. executeBindings clears the flags under the lock and loads a fixed image into the
 * ImageView. The layout has no variables or observable fields, so setVariable stores nothing and
 * onFieldChange always returns false.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ActivityBarcodeManuallyBindingImpl extends ActivityBarcodeManuallyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array built by mapBindings; the root and
        // the image have no entry because their slots come from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.barcode_manually_textview_title, 3);
        sViewsWithIds.put(R.id.barcode_manually_edit_text_barcode_number, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityBarcodeManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the image is loaded on the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has a single binding expression and it
                // has no inputs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a concurrent invalidateAll lands
            // either before the read and is handled now, or after it and leaves the bit set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Converts the fixed string to a Uri and passes it to the image adapter for mboundView1;
        // the other arguments are null, zero or false.
        if ((dirtyFlags & 0x1L) != 0) {
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.mboundView1, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri("https://cdn.example/apps/search/barcode_long.png"), null, null, 0, 0, false, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

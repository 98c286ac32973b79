/*
 * Binds a header row of the phone-prefix list to a HeaderItemVM label; the row's root is the text
 * view itself. setModel sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read the label again and pass it through the component's
 * StringsBinding.bindText.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhonePrefixHeaderBindingImpl extends ItemPhonePrefixHeaderBinding {

    /**
     * Null: the header has no included layouts and no views that are only looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPhonePrefixHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 bound view, the root, which is the header text view itself, so there is no separate
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPhonePrefixHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the label is read as a plain property.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        // bindText is reached through the component's StringsBinding, so a missing component is
        // reported here at construction.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.tvHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since 0x2 falls inside the 0x3 mask that executeBindings
                // tests.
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.HeaderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.HeaderItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The label is not observed, so a new label shows only after setModel or
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no field was ever registered, so this always returns false.
        switch (localFieldId) {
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
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.HeaderItemVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition labelGet = null;

        // With a null model, labelGet stays null and bindText still receives it.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.label
                        labelGet = model.getLabel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.tvHeaderText, labelGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the header row of item_header_my_purchases, a root ConstraintLayout holding one text view,
 * to MyPurchasesHeaderVM.getHeaderText() through the StringsBinding adapter. setModel sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings rebinds the text when either bit is set. No
 * observables are tracked, so the header updates only after a new model or an invalidation.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemHeaderMyPurchasesBindingImpl extends ItemHeaderMyPurchasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHeaderMyPurchasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root at index 0 and the header text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHeaderMyPurchasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. bindings[1] becomes the header text view field in the superclass.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Requires a binding component, because executeBindings calls getStringsBinding on it.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used during mapping on both views.
        this.textviewItemMyPurchasesHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the first pass after construction binds the header
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change made during
            // binding leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition modelHeaderText = null;

        // A null model leaves modelHeaderText null, and null is then passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchasesHeaderText, modelHeaderText, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

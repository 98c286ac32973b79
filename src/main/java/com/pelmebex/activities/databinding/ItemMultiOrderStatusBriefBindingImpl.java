/*
 * Shows a multi-order summary in a row of two text views, a title and a status description, taken
 * from a PurchaseMultiOrderSummaryVM. setModel and invalidateAll only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * model's getters when bit 0x1 or 0x2 is set, and passes the values to the text binding adapters.
 * The model has no observable fields, so a changed value only shows after setModel or
 * invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMultiOrderStatusBriefBindingImpl extends ItemMultiOrderStatusBriefBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultiOrderStatusBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 the title
        // view and 2 the description view, as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiOrderStatusBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.tvMultidorderStatusDescription.setTag(null);
        this.tvMultidorderStatusTitle.setTag(null);
        // executeBindings calls getMyPurchasesBinding and getStringsBinding on mBindingComponent,
        // so a null component is rejected here rather than failing later during binding.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes every value, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is fine here because 0x2 alone already falls inside the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any setModel or invalidateAll and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id that this binding maps to the model; any other id returns false to
        // tell the caller the variable was not taken.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseMultiOrderSummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseMultiOrderSummaryVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so there
        // is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setModel during binding sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAlert = null;
        int modelNItems = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelTitle = null;
        java.lang.String modelStatus = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseMultiOrderSummaryVM model = mModel;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder modelAlertTextStyle = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit; with a null model the
        // getters are skipped and nulls and 0 items reach the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.alertTextStyle
                    modelAlertTextStyle = model.getAlertTextStyle();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.alert
                    modelAlert = model.getAlert();
                    // read model.nItems
                    modelNItems = model.getNItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description view gets its color from alertTextStyle, then its text is built from
            // status, alert and item count by the purchases adapter; the title comes from a
            // TextDefinition with false as the last argument.
            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.tvMultidorderStatusDescription, modelAlertTextStyle);
            this.mBindingComponent.getMyPurchasesBinding().bindPurchaseOderStatus(this.tvMultidorderStatusDescription, modelStatus, modelAlert, modelNItems);
            this.mBindingComponent.getStringsBinding().bindText(this.tvMultidorderStatusTitle, modelTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

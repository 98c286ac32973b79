/*
 * Keeps a single-order status row in step with a PurchaseSingleOrderSummaryVM. setModel stores the
 * model and raises a dirty bit, requestRebind schedules executeBindings, and that pass reads the
 * model's alert text style, alert, item count and status and hands them to one static adapter and
 * to adapters supplied by the binding component. mDirtyFlags is the only state shared between the
 * setter and the binding pass, and a lock on this guards it. Nothing inside the model is observed,
 * so later changes there reach the views only after another setModel or invalidateAll.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSingleOrderStatusBriefBindingImpl extends ItemSingleOrderStatusBriefBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSingleOrderStatusBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the three tagged views into an array indexed by
        // tag number; this layout declares no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSingleOrderStatusBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable slot count because no value in this layout is watched for
        // changes, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction, rather than at the first bind, when no DataBindingComponent is
        // supplied, because executeBindings calls getMyPurchasesBinding on it.
        ensureBindingComponentIsNotNull(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.textviewItemMyPurchasesAlertMessage.setTag(null);
        this.textviewItemMyPurchasesState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything, and executeBindings tests mask 0x3, so this bit
                // alone makes every adapter run; it also replaces the all-ones value the field
                // starts with.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the model variable; any other id returns false so the caller knows this
        // layout does not declare it.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseSingleOrderSummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseSingleOrderSummaryVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the model variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder modelAlertTextStyle = null;
        java.lang.String modelStatus = null;
        java.lang.String modelAlert = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseSingleOrderSummaryVM model = mModel;
        int modelNItems = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the locals keep null and 0 and the adapters below still
                    // run, so the row is cleared rather than left showing the previous order.
                    if (model != null) {
                        // read model.alertTextStyle
                        modelAlertTextStyle = model.getAlertTextStyle();
                        // read model.status
                        modelStatus = model.getStatus();
                        // read model.alert
                        modelAlert = model.getAlert();
                        // read model.nItems
                        modelNItems = model.getNItems();
                    }
        }
        // Example: after setModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the text
        // colour is applied first, then the alert adapter gets modelAlert with modelNItems, then
        // the status is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewItemMyPurchasesAlertMessage, modelAlertTextStyle);
            this.mBindingComponent.getMyPurchasesBinding().bindPurchaseOderStatus(this.textviewItemMyPurchasesAlertMessage, null, modelAlert, modelNItems);
            this.mBindingComponent.getMyPurchasesBinding().bindPurchaseStatus(this.textviewItemMyPurchasesState, modelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

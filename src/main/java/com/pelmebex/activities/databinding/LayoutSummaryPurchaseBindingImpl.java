/*
 * Implements the purchase summary binding: it maps the inflated views into fields, tracks pending
 * work in a dirty-flag bit set, and on each rebind pushes the model's order list, price and
 * summary title into two Compose views and the title text. Bit 0x1 marks a new model and bit 0x2 a
 * full invalidation. executeBindings copies and clears the bits under the instance lock, so a
 * setModel call after that point sets fresh bits and asks for another pass.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class LayoutSummaryPurchaseBindingImpl extends LayoutSummaryPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_box is looked up purely by ID, into slot 4. Slots 0 to 3 hold the root, the
        // title, the list view and the total view, as the private constructor reads them.
        sViewsWithIds.put(R.id.view_box, 4);
    }

    public LayoutSummaryPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 5 entries, one per slot the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Fails at construction if the binding component cannot supply a StringsBinding, because
        // executeBindings calls getStringsBinding on it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clears the tags mapBindings used to find these views, leaving each view's tag free for
        // other use.
        this.cvPurchaseDetailListPrice.setTag(null);
        this.cvPurchaseDetailTotalPrice.setTag(null);
        this.layoutTotal.setTag(null);
        this.tvPurchaseDetailSummaryTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass runs
        // every binding even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation
                // reruns all three bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 13 is the model variable. Any other ID is refused by returning false, and nothing
        // changes.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the notification and the rebind request, so the pass those
            // trigger sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Taking and clearing the bits together under the lock means each change is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM model = mModel;
        java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem> modelOrderList = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelSummaryTitle = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.Price modelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three locals stay null and are still passed to the
                // renderers and to bindText below.
                if (model != null) {
                    // read model.summaryTitle
                    modelSummaryTitle = model.getSummaryTitle();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.orderList
                    modelOrderList = model.getOrderList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list renderer also gets the price, so a model change redraws both Compose views
            // from the same Price object.
            com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVMKt.renderSummaryPurchasesList(this.cvPurchaseDetailListPrice, modelOrderList, modelPrice);
            com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVMKt.renderSummaryPurchasesTotalPrice(this.cvPurchaseDetailTotalPrice, modelPrice);
            this.mBindingComponent.getStringsBinding().bindText(this.tvPurchaseDetailSummaryTitle, modelSummaryTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

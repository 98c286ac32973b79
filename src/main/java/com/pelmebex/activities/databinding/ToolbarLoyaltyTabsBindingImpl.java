/*
 * Binds a LoyaltyLandingVM to the MangoTabLayout that forms the whole toolbar_loyalty_tabs layout,
 * by passing the model's capture object to UtilityBindingsKt.bindReverse. setModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * getCapture once and hands the result to the adapter. No observable is registered, so if the
 * model's capture changes, the tabs pick it up only on the next setModel or invalidateAll.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM;

public class ToolbarLoyaltyTabsBindingImpl extends ToolbarLoyaltyTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarLoyaltyTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single slot, because the root view is the tab layout itself, read from
        // bindings[0] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarLoyaltyTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (com.pelmebex.activities.widgets.MangoTabLayout) bindings[0]
            );
        this.myShoppingTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own still passes the 0x3 test in executeBindings, so a full pass rereads
            // the capture.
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
        // 13 is the model id and matches notifyPropertyChanged in setModel; any other id returns
        // false.
        if (13 == variableId) {
            setModel((LoyaltyLandingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoyaltyLandingVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setModel that arrives during binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Stays null when the model is null, and bindReverse is then called with null.
        com.pelmebex.activities.presentation.binding.ReverseBindingReceiver modelCaptureGet = null;
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.capture
                    modelCaptureGet = model.getCapture();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so setting the same model again or a different one
            // always reapplies the capture to the tabs.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindReverse(this.myShoppingTabs, modelCaptureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

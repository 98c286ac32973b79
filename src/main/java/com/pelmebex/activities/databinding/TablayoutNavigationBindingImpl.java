/*
 * Keeps a tab layout in two-way sync with a ShopSelectionViewState. From model to view, the shop
 * list and selected index are pushed into the tab layout when either observable, the model or the
 * whole binding changes. From view to model, an inverse listener copies the tab layout's selected
 * position into model.selectedIdx. Four flag bits drive this (0x1 shops, 0x2 selected index, 0x4
 * new model, 0x8 full invalidation), set by the field listeners, setModel and invalidateAll and
 * consumed by executeBindings. The inverse listener is attached only on a full invalidation, such
 * as the one the constructor triggers.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.inspiration.product.discover.presentation.ShopSelectionViewState;
import com.pelmebex.activities.widgets.MangoTabLayout;
import com.pelmebex.activities.widgets.MangoTabLayoutBindingAdapter;
import com.pelmebex.core.bindingadapter.TextDefinition;

import java.util.List;

public class TablayoutNavigationBindingImpl extends TablayoutNavigationBinding  {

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
    private final MangoTabLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView0tabIdxAttrChanged = new InverseBindingListener() {
        // Called through the tab layout adapter when the selected tab changes. It copies the
        // position into model.selectedIdx and does nothing when the model or that observable is
        // null.
        @Override
        public void onChange() {
            // Inverse of model.selectedIdx
            //         is model.getSelectedIdx().set(callbackArg_0)
            int callbackArg_0 = mboundView0.getSelectedTabPosition();
            // localize variables for thread safety
            // model.selectedIdx
            ObservableField<Integer> modelSelectedIdx = null;
            // model
            ShopSelectionViewState model = mModel;

            if (model != null) {
                modelSelectedIdx = model.getSelectedIdx();


                if (modelSelectedIdx != null) {



                    // Setting the observable notifies its listener, which sets bit 0x2 and
                    // schedules a rebind that pushes the list and this same index back into the
                    // tab layout.
                    modelSelectedIdx.set(callbackArg_0);
                }
            }
        }
    };

    private TablayoutNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two registered observables: slot 0 holds the shop
        // list and slot 1 the selected index.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (MangoTabLayout) bindings[0];
        // The root view is the tab layout itself (binding slot 0); its locator tag is cleared once
        // it is stored in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public TablayoutNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single root and a single bound view, so mapBindings is asked for one
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 satisfies both masks in executeBindings, so a full invalidation rebinds the
            // items and also attaches the inverse listener again.
            mDirtyFlags = 0x8L;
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
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setModel((ShopSelectionViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setModel(@Nullable ShopSelectionViewState Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 falls only under mask 0xf, so a new model refreshes the items and index but
            // does not re-attach the inverse listener, which reads mModel when it fires anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 is the shop list (bit 0x1)
        // and 1 the selected index (bit 0x2). Only field id 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShops((ObservableField<List<TextDefinition>>) object, fieldId);
            case 1 :
                return onChangeModelSelectedIdx((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShops(ObservableField<List<TextDefinition>> ModelShops, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedIdx(ObservableField<Integer> ModelSelectedIdx, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopSelectionViewState model = mModel;
        List<TextDefinition> modelShopsGet = null;
        Integer modelSelectedIdxTabIdxModelSelectedIdxGetInt = null;
        ObservableField<Integer> modelSelectedIdx = null;
        Integer modelSelectedIdxTabIdx = null;
        ObservableField<List<TextDefinition>> modelShops = null;

        // Both observables are reread and re-registered on any set bit, so a change to the list
        // alone still rereads the index, because the adapter takes both in one call.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.shops
                    modelShops = model.getShops();
                    // read model.selectedIdx
                    modelSelectedIdx = model.getSelectedIdx();
                }
                updateRegistration(0, modelShops);
                updateRegistration(1, modelSelectedIdx);


                if (modelShops != null) {
                    // read model.shops.get()
                    modelShopsGet = modelShops.get();
                }


                // The index stays null when the model or its observable is null, and the adapter
                // receives that null.
                if (modelSelectedIdx != null) {
                    // read model.selectedIdx.get()
                    modelSelectedIdxTabIdx = modelSelectedIdx.get();



                    modelSelectedIdxTabIdxModelSelectedIdxGetInt = modelSelectedIdxTabIdx;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation; a model or field change leaves the existing
            // listener attachment as it is.
            MangoTabLayoutBindingAdapter.bindSelectedIndexAttrChanged(this.mboundView0, mboundView0tabIdxAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sends the list and the index in one call; with no model, both are null.
            MangoTabLayoutBindingAdapter.bindItemsAndIndex(this.mboundView0, modelShopsGet, modelSelectedIdxTabIdxModelSelectedIdxGetInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

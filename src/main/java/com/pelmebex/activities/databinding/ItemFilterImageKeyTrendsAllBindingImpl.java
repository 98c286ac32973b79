/*
 * Binds an ImagesFamilyFilterVM to a row of four images and a label. setModel, or a change to the
 * model's observable selected field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and updates only what they cover. A new
 * model reloads the images, the label text and the row click listener. Any change restyles the
 * label from selected. The selected field is registered as observed slot 0, so its changes return
 * through onFieldChange. Flag bits are always touched under the instance lock.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ItemFilterImageKeyTrendsAllBindingImpl extends ItemFilterImageKeyTrendsAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The block view is looked up by its id and stored at slot 6. That is the index the
        // constructor casts to View.
        sViewsWithIds.put(R.id.block, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsAllBindingImpl.OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public ItemFilterImageKeyTrendsAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 to 5 are the bound images and label, and slot 6 is the block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFilterImageKeyTrendsAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields. Only model.selected is observed, at slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags were needed only to find the views during mapping. Clearing them leaves each
        // view's tag free.
        this.checkableImageViewBottom.setTag(null);
        this.checkableImageViewLeft.setTag(null);
        this.checkableImageViewRight.setTag(null);
        this.checkableImageViewTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone suffices because both masks in
                // executeBindings, 0x6 and 0x7, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a selected change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its model, matching notifyPropertyChanged in
        // setModel. Any other id leaves the binding untouched and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model reference. In executeBindings that refreshes every view,
            // not only the label style.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot, the model.selected field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelSelected, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that lands while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        java.lang.String modelImageTop = null;
        com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsAllBindingImpl.OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM model = mModel;
        java.lang.String modelImageRight = null;
        java.lang.String modelImageBottom = null;
        java.lang.Boolean modelSelectedGet = null;
        boolean modelSelectedUnboxed = false;
        java.lang.String modelImageLeft = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSelected = null;

        // Any bit re-reads selected and re-registers slot 0. A new model brings a new
        // ObservableField, and the old one must stop notifying this row.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
                // A null model or null field registers null, which drops any field observed
                // before.
                updateRegistration(0, modelSelected);


                // A null model, field or value leaves modelSelectedGet null. safeUnbox then yields
                // false, so the label shows as unselected.
                if (modelSelected != null) {
                    // read model.selected.get()
                    modelSelectedGet = modelSelected.get();
                }


                // read safeUnbox(model.selected.get())
                modelSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGet);
            // Only 0x2 or 0x4 reads text, images and the listener. A selection change alone, with
            // flags at 0x1, skips this, so toggling does not reload the four images.
            if((dirtyFlags & 0x6L) != 0) {
                // The one OnClickListenerImpl instance is kept across rebinds and repointed at the
                // current model.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.imageTop
                    modelImageTop = model.getImageTop();
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsAllBindingImpl.OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.imageRight
                    modelImageRight = model.getImageRight();
                    // read model.imageBottom
                    modelImageBottom = model.getImageBottom();
                    // read model.imageLeft
                    modelImageLeft = model.getImageLeft();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageViewBottom, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageBottom), null, null, 0, 0, false, false,0);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageViewLeft, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageLeft), null, null, 0, 0, false, false,0);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageViewRight, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageRight), null, null, 0, 0, false, false,0);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageViewTop, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageTop), null, null, 0, 0, false, false,0);
            // With a null model the listener stays null, which removes the row's click listener.
            this.mboundView0.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLabel, modelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit. With flags at 0x1 only, this is the sole view update.
            com.pelmebex.core.bindingadapter.TextViewBindingAdapter.setBoldAndUnderlined(this.tvFilterLabel, modelSelectedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM value) {
            this.value = value;
            // Returns null for a null model, so the row gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
}

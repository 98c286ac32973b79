/*
 * Binds a FamilyFilterItemVM to a single Chip in both directions. From the model side, setModel or
 * a change to model.selected sets mDirtyFlags and schedules executeBindings. That pass sets the
 * chip's text, icon, icon visibility, click listener and checked state. From the chip side, an
 * InverseBindingListener writes the checked state back into model.selected. Dirty bits decide
 * which of these steps run, and they are read and cleared under the instance lock.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterTagBindingImpl extends ItemFilterTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id and no layouts are included. The chip is the root and the
        // only mapped view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;
    // variables
    @Nullable
    private com.pelmebex.activities.databinding.ItemFilterTagBindingImpl.OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;
    /**
     * Runs when the chip's checked state changes. It stores isChecked into model.selected, which
     * fires onFieldChange and a rebind that sets the chip to the value it already has.
     */
    private androidx.databinding.InverseBindingListener mboundView0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selected.get()
            //         is model.selected.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView0.isChecked();
            // localize variables for thread safety
            // model
            com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM model = mModel;
            // model.selected
            androidx.databinding.ObservableField<java.lang.Boolean> modelSelected = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selected != null
            boolean modelSelectedJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            // With a null model or null selected field, the user's toggle is not stored anywhere.
            if (modelJavaLangObjectNull) {


                modelSelected = model.getSelected();

                modelSelectedJavaLangObjectNull = (modelSelected) != (null);
                if (modelSelectedJavaLangObjectNull) {




                    modelSelected.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemFilterTagBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root Chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, model.selected, at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers all three branches of executeBindings, including the one
                // that attaches the inverse listener.
                mDirtyFlags = 0x4L;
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
        // Id 13 is the model variable, the same id setModel passes to notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelSelected, int fieldId) {
        // fieldId 0 is the whole-value notice from ObservableField.set. That includes sets made by
        // the inverse listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.pelmebex.activities.databinding.ItemFilterTagBindingImpl.OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM model = mModel;
        java.lang.String modelIcon = null;
        java.lang.Boolean modelSelectedGet = null;
        boolean modelSelectedUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSelected = null;

        // Any bit re-reads and re-registers selected, so a replaced model's old field no longer
        // drives this chip. A null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
                updateRegistration(0, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.get()
                    modelSelectedGet = modelSelected.get();
                }


                // read safeUnbox(model.selected.get())
                modelSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGet);
            // Text, icon and listener change only for a new model or invalidateAll, not for a
            // selection change.
            if((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new com.pelmebex.activities.databinding.ItemFilterTagBindingImpl.OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both icon adapters receive the same string, which is null when there is no model.
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.iconVisibleUnlesNull(this.mboundView0, modelIcon);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.setIconSource(this.mboundView0, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelText);
            this.mboundView0.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library's setChecked only touches the chip when the value differs. The echo from
            // the inverse listener therefore ends here instead of looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelSelectedUnboxed);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is attached at construction, not on
        // every model or selection change. The null OnCheckedChangeListener means no other
        // callback is added.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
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
        private com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.gallery.presentation.FamilyFilterItemVM value) {
            this.value = value;
            // A null result clears the chip's click listener when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}

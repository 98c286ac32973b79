/*
 * Two-way binds a FamilyFiltersLayout to a FilterButtonsVM. The layout receives the model's
 * familyFilters list and selectedFamily value, and a selection made in the layout is written back
 * into selectedFamily. Pending work is kept in mDirtyFlags, a bitmask: 0x1 means familyFilters
 * changed, 0x2 selectedFamily changed, 0x4 a new model and 0x8 full invalidation. setModel, the
 * field-change callbacks and invalidateAll set bits and request a rebind; executeBindings later
 * takes and clears the mask and pushes only the affected values. The registrations made in
 * executeBindings are what route later ObservableField changes to onFieldChange.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FamilyFilterBindingImpl extends FamilyFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.pelmebex.activities.gallery.presentation.FamilyFiltersLayout mboundView0;
    /**
     * Called when the layout reports a selection change. It copies the layout's current filter
     * into the model's selectedFamily, and does nothing if the model or that field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView0selectedFilterAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.selectedFilter
            //         is mModel.getSelectedFamily().set((Filter) value)
            com.pelmebex.activities.gallery.presentation.model.Filter modelSelectedFilter = mboundView0.getSelectedFilter();
            // mModel.getSelectedFamily()
            androidx.databinding.ObservableField<com.pelmebex.activities.gallery.presentation.model.Filter> modelSelectedFamily = null;
            // mModel != null
            boolean modelSelectedFamilyJavaLangObjectNull = false;
            // mModel
            com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM modelLocal = mModel;



            modelSelectedFamilyJavaLangObjectNull = (modelLocal) != (null);
            if (modelSelectedFamilyJavaLangObjectNull) {


                modelSelectedFamily = modelLocal.getSelectedFamily();

                if (modelSelectedFamily != null) {
                    // read mModel.getSelectedFamily()
                    modelSelectedFamily.set(((com.pelmebex.activities.gallery.presentation.model.Filter) modelSelectedFilter));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so work is pending from the start; the constructor's invalidateAll
     * then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FamilyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FamilyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is familyFilters and slot 1 is
        // selectedFamily, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
        );
        // mapBindings was asked for one entry, and entry 0 is the root view itself.
        this.mboundView0 = (com.pelmebex.activities.gallery.presentation.FamilyFiltersLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x8 falls inside both masks 0xd and 0xe, so the first executeBindings reads both fields
        // and also attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for a later pass, so several invalidations
        // before it runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x4 is added. Because 0x4 lies in both 0xd and 0xe, the next pass re-reads both
            // fields from the new model and moves the observer registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        // 13 is the model's property id; observers of this binding are told the model was
        // replaced.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty so a rebind follows, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFamilyFilters((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.gallery.presentation.model.Filter>>) object, fieldId);
            case 1 :
                return onChangeModelSelectedFamily((androidx.databinding.ObservableField<com.pelmebex.activities.gallery.presentation.model.Filter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFamilyFilters(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.gallery.presentation.model.Filter>> ModelFamilyFilters, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set. Only that change
        // dirties the binding; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSelectedFamily(androidx.databinding.ObservableField<com.pelmebex.activities.gallery.presentation.model.Filter> ModelSelectedFamily, int fieldId) {
        // Same rule as for familyFilters, but it sets bit 0x2, so only the selected-filter binding
        // is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so flags set while this pass runs
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelmebex.activities.gallery.presentation.model.Filter> modelFamilyFiltersGet = null;
        // mModel.familyFilters
        androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.gallery.presentation.model.Filter>> modelFamilyFilters = null;
        com.pelmebex.activities.gallery.presentation.model.Filter modelSelectedFamilyGet = null;
        // mModel
        com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM modelLocal = mModel;
        // mModel.selectedFamily
        androidx.databinding.ObservableField<com.pelmebex.activities.gallery.presentation.model.Filter> modelSelectedFamily1 = null;


        // 0xf covers every flag; when it is zero, no model fields are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is familyFilters, model and invalidation. For example, a change only to
            // selectedFamily (0x2) skips this block, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (modelLocal != null) {
                        modelFamilyFilters = modelLocal.getFamilyFilters();
                    }
                    // Called even with a null field, so slot 0 stops observing the old field when
                    // the model is cleared or replaced.
                    updateRegistration(0, modelFamilyFilters);


                if (modelFamilyFilters != null) {
                    // read mModel.familyFilters.get()
                    modelFamilyFiltersGet = modelFamilyFilters.get();
                }
            }
            // 0xe is selectedFamily, model and invalidation. A familyFilters-only change (0x1)
            // skips it, because 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (modelLocal != null) {
                        modelSelectedFamily1 = modelLocal.getSelectedFamily();
                    }
                    // As with slot 0, a null value drops any earlier observation of
                    // selectedFamily.
                    updateRegistration(1, modelSelectedFamily1);


                if (modelSelectedFamily1 != null) {
                    // read mModel.selectedFamily.get()
                    modelSelectedFamilyGet = modelSelectedFamily1.get();
                }
            }
        }
        // When the model or its field is null, setFilters receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setFilters(modelFamilyFiltersGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setSelectedFilter(modelSelectedFamilyGet);
        }
        // The inverse listener is attached only on full invalidation, through the binding adapter,
        // with no extra OnFamilyChangeListener. A model change alone never re-attaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelmebex.activities.gallery.presentation.FamilyFiltersLayoutBindingAdapter.inverseBindingSelected(this.mboundView0, (com.pelmebex.activities.gallery.presentation.FamilyFiltersLayout.OnFamilyChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView0selectedFilterAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.familyFilters
        flag 1 (0x2L): model.selectedFamily
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

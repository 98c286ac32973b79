/*
 * Binds one color row of a bottom sheet to a BottomSheetItemColorVM. Setting the model marks a
 * dirty bit and schedules a rebind. executeBindings then reads the model's color URL, selected
 * state, item and click target, and pushes them onto the image, progress bar, label and root
 * layout. A bit mask guarded by the instance lock records what changed, and executeBindings takes
 * and clears it in one step, so a change made during a bind is kept for the next pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemBottomSheetColorBindingImpl extends ItemBottomSheetColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, and mapBindings puts it in slot 3, where the
        // constructor's cast expects it.
        sViewsWithIds.put(R.id.clothing_label_color_progress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnClickListener;

    public ItemBottomSheetColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3: root layout, image, label and progress bar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so this row watches no observable values
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The views are already mapped into the array, so their tags are cleared.
        this.itemBottomSheetColorImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any model is set, so the views start from the null-model
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit lies inside the 0x3 mask in
                // executeBindings, so it alone triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the model here. Any other id returns false and leaves the
        // binding unchanged.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setModel that arrives mid-bind sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelUrlColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelected = false;
        OnClickListenerImpl modelOnClickListener = null;
        com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem modelItem = null;
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM model = mModel;
        android.net.Uri androidxDatabindingViewDataBindingSafeUnboxModelUrlColorHackTestConvertStrToUri = null;

        // With a null model, every local keeps its default (null URL, false selected, null
        // listener, null item) and the views are bound with those values.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused, with setValue pointing it at the
                // current model.
                if (model != null) {
                    // read model.urlColor
                    modelUrlColor = model.getUrlColor();
                    // read model.selected
                    androidxDatabindingViewDataBindingSafeUnboxModelSelected = model.getSelected();
                    // read (model.onItemSelected())::null
                    modelOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
                    // read model.item
                    modelItem = model.getItem();
                }


                // read com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(model.urlColor)
                androidxDatabindingViewDataBindingSafeUnboxModelUrlColorHackTestConvertStrToUri = com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelUrlColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM.bindColorBackground(this.itemBottomSheetColorImage, androidxDatabindingViewDataBindingSafeUnboxModelSelected);
            // The image load gets the Uri made from the model's URL and the row's progress bar
            // view.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemBottomSheetColorImage, null, androidxDatabindingViewDataBindingSafeUnboxModelUrlColorHackTestConvertStrToUri, this.clothingLabelColorProgress, null, 0, 0, true, false, 0);
            // A null listener, which is what a null model gives, removes click handling from the
            // row.
            this.mboundView0.setOnClickListener(modelOnClickListener);

            com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM.bindColorItemName(this.mboundView2, modelItem, androidxDatabindingViewDataBindingSafeUnboxModelSelected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The finally block makes sure the exit hook runs even if onItemSelected throws.
            com.dynatrace.android.callback.Callback.onClick_enter(arg0);
            try
            { 
                this.value.onItemSelected(arg0); 
            }
            finally
            {
                com.dynatrace.android.callback.Callback.onClick_exit();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a size row to a BottomSheetItemSizeVM and watches four of the model's observable values:
 * three ObservableInt visibilities and a LiveData annotation text. Each watched value has its own
 * dirty bit (0x1 to 0x8), the model has 0x10 and a full invalidate has 0x20. onFieldChange turns
 * change callbacks into those bits. executeBindings snapshots the mask, then re-reads and
 * re-registers only the groups whose mask intersects it, and updates only the matching views. Text
 * is set through the StringsBinding of the binding component, and row clicks go to the model
 * through a reused listener.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemBottomSheetSizeBindingImpl extends ItemBottomSheetSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is the only view found by id, and it lands in slot 6.
        sViewsWithIds.put(R.id.b_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnClickListener;

    public ItemBottomSheetSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 lastUnitsVisibility, 1 sizeAnnotationText, 2 iconVisibility, 3
        // notifyMeVisibility. These are the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings calls getStringsBinding on the binding component, so the component's
        // StringsBinding is checked for here, at construction.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.itemSizeNotifyMeArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewItemSizeLastUnits.setTag(null);
        this.tvDelaySizeSheet.setTag(null);
        this.tvIWantIt.setTag(null);
        this.tvSizeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a full
                // invalidate re-reads every value.
                mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x10 is also inside every group mask. A new model therefore re-reads
            // all four observables and moves the registrations onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLastUnitsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelSizeAnnotationText((androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelNotifyMeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLastUnitsVisibility(androidx.databinding.ObservableInt ModelLastUnitsVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSizeAnnotationText(androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.TextDefinition> ModelSizeAnnotationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A LiveData emission sets 0x2, which only the annotation-text group (mask 0x32)
                // reads.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIconVisibility(androidx.databinding.ObservableInt ModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Sets 0x4, which only the arrow's visibility group (mask 0x34) reads.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotifyMeVisibility(androidx.databinding.ObservableInt ModelNotifyMeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Snapshot and clear happen under one lock, so a change that arrives during the bind
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int modelLastUnitsVisibilityGet = 0;
        int modelDelayTextVisibility = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelDelayText = null;
        androidx.databinding.ObservableInt modelLastUnitsVisibility = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelSizeAnnotationTextGetValue = null;
        int modelIconVisibilityGet = 0;
        androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.TextDefinition> modelSizeAnnotationText = null;
        com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem modelItem = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelLastUnitsText = null;
        int modelNotifyMeVisibilityGet = 0;
        OnClickListenerImpl modelOnClickListener = null;
        androidx.databinding.ObservableInt modelIconVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelected = false;
        androidx.databinding.ObservableInt modelNotifyMeVisibility = null;
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM model = mModel;

        // 0x3f is the union of all six bits, so nothing here runs when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a change to lastUnitsVisibility sets 0x1. Since 0x1 & 0x31 is not 0
            // this group runs, and since 0x1 & 0x32 is 0 the annotation text is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.lastUnitsVisibility
                        modelLastUnitsVisibility = model.getLastUnitsVisibility();
                    }
                    // Registering on every pass keeps slot 0 watching the observable that belongs
                    // to the current model.
                    updateRegistration(0, modelLastUnitsVisibility);


                    if (modelLastUnitsVisibility != null) {
                        // read model.lastUnitsVisibility.get()
                        modelLastUnitsVisibilityGet = modelLastUnitsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.sizeAnnotationText
                        modelSizeAnnotationText = model.getSizeAnnotationText();
                    }
                    // LiveData is registered through its own call. Its value can still be null
                    // here, and bindText then receives null.
                    updateLiveDataRegistration(1, modelSizeAnnotationText);


                    if (modelSizeAnnotationText != null) {
                        // read model.sizeAnnotationText.getValue()
                        modelSizeAnnotationTextGetValue = modelSizeAnnotationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.iconVisibility
                        modelIconVisibility = model.getIconVisibility();
                    }
                    updateRegistration(2, modelIconVisibility);


                    if (modelIconVisibility != null) {
                        // read model.iconVisibility.get()
                        modelIconVisibilityGet = modelIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.notifyMeVisibility
                        modelNotifyMeVisibility = model.getNotifyMeVisibility();
                    }
                    updateRegistration(3, modelNotifyMeVisibility);


                    if (modelNotifyMeVisibility != null) {
                        // read model.notifyMeVisibility.get()
                        modelNotifyMeVisibilityGet = modelNotifyMeVisibility.get();
                    }
            }
            // These plain fields are guarded only by 0x30, the model or full-invalidate bits. They
            // are re-read only after setModel or invalidateAll, not when a watched observable
            // changes.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (model != null) {
                        // read model.delayTextVisibility
                        modelDelayTextVisibility = model.getDelayTextVisibility();
                        // read model.delayText
                        modelDelayText = model.getDelayText();
                        // read model.lastUnitsText
                        modelLastUnitsText = model.getLastUnitsText();
                        // read model.selected
                        androidxDatabindingViewDataBindingSafeUnboxModelSelected = model.getSelected();
                        // read (model.onItemSelected())::null
                        modelOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
                        // read model.item
                        modelItem = model.getItem();
                    }
            }
        }

        // Each view update uses the same mask as the group that reads its value. Without that, the
        // default locals (0, null, false) would overwrite views whose values were not recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.itemSizeNotifyMeArrow.setVisibility(modelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(modelOnClickListener);
            // The root's selected state follows the model, and is false when there is no model.
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxModelSelected);
            mBindingComponent.getStringsBinding().bindText(this.textviewItemSizeLastUnits, modelLastUnitsText, false);
            this.tvDelaySizeSheet.setVisibility(modelDelayTextVisibility);
            mBindingComponent.getStringsBinding().bindText(this.tvDelaySizeSheet, modelDelayText, false);

            com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM.bindSizeName(this.tvSizeName, modelItem);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.textviewItemSizeLastUnits.setVisibility(modelLastUnitsVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvIWantIt takes its visibility from notifyMeVisibility under 0x38, and its text from
            // sizeAnnotationText under 0x32. Each is updated on its own.
            this.tvIWantIt.setVisibility(modelNotifyMeVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.tvIWantIt, modelSizeAnnotationTextGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM value) {
            this.value = value;
            // A null model gives null, so no listener that would dereference a null value is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The exit hook sits in a finally block, so it runs even if onItemSelected throws.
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
        flag 0 (0x1L): model.lastUnitsVisibility
        flag 1 (0x2L): model.sizeAnnotationText
        flag 2 (0x4L): model.iconVisibility
        flag 3 (0x8L): model.notifyMeVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}

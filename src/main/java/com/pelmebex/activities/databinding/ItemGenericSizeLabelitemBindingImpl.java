/*
 * Binds a GenericSizeLabeledItemVM to a clickable row whose label text comes from the model's
 * itemLabel. No observable fields are watched, so the views change only when setModel or
 * invalidateAll marks the binding dirty and executeBindings runs. The row's click listener is a
 * cached OnClickListenerImpl pointed at the current model, which forwards clicks to its
 * onItemSelected.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGenericSizeLabelitemBindingImpl extends ItemGenericSizeLabelitemBinding {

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
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Created on the first bind with a model and reused afterwards, only its target model
     * changing.
     */
    private OnClickListenerImpl mModelOnItemSelectedAndroidViewViewOnClickListener;

    // 0x1: model changed, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ItemGenericSizeLabelitemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root layout and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGenericSizeLabelitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so construction requires a
        // binding component able to supply it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model; with 0x2 for the first pass, both fall under the 0x3 mask
            // that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside the model, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.itemLabel
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelItemLabel = null;
        // model
        com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM model = mModel;
        OnClickListenerImpl mModelOnItemSelectedAndroidViewViewOnClickListenerValue = null;


        modelJavaLangObjectNull = (model) != (null);
        // Any pending bit passes 0x3. With a null model the label and the listener value both stay
        // null, so the row's click listener is cleared and null goes to bindText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelJavaLangObjectNull) {
                    // read model.itemLabel
                    modelItemLabel = model.getItemLabel();
                    // read model::onItemSelected
                    mModelOnItemSelectedAndroidViewViewOnClickListenerValue = (((mModelOnItemSelectedAndroidViewViewOnClickListener == null) ? (mModelOnItemSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnItemSelectedAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(mModelOnItemSelectedAndroidViewViewOnClickListenerValue);
            // The label goes through the strings binding from the component rather than a plain
            // setText, with the last argument fixed at false.
            mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelItemLabel, false);
        }
    }
    /**
     * Holds one model reference and forwards each click to it; setValue returns null for a null
     * model so the row ends up with no listener rather than one pointing at nothing.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemSelected(view); 
        }
    }
}

/*
 * Binds one filter value model to a single MaterialTextView. The model's description becomes the
 * text, its selected flag sets the view's activated state, and a tap calls toggle on the model.
 * setModel, the selected observable's listener and invalidateAll each record bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only what they cover. The click
 * path runs through mCallback1 into _internalCallbackOnClick.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterItemBindingImpl extends FilterItemBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // update flag
    private long mDirtyFlags = -1L;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot; bindings[0] is the text view that is handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.filterItemSizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the click listener, the text and the activated state are
        // all applied on the first pass.
        invalidateAll();
    }

    /**
     * Bits are 0x1 for selected changed, 0x2 for a new model and 0x4 for a full refresh. Assigning
     * 0x4 alone is enough, since every mask in executeBindings (0x7, 0x6 and 0x4) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 13, the same id setModel notifies, is accepted; any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.presentation.filters.FilterValueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.filters.FilterValueVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // With bit 0x2 set, the next pass re-reads description and selected (masks 0x6 and
            // 0x7) but does not reattach the click listener (0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        switch (fieldId) {
            // Slot 0 is model.selected; only fieldId 0 marks bit 0x1 and returns true, and other
            // ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Bits are taken and cleared under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        com.pelmebex.activities.presentation.filters.FilterValueVM model = mModel;
        boolean modelSelectedGet = false;
        androidx.databinding.ObservableBoolean modelSelected = null;

        // Example: when only selected flips, dirtyFlags is 0x1, so this block and bindActivated
        // run while the description (0x6) is not re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
                // Points listener slot 0 at the current selected observable; a null model clears
                // the slot and the view is bound as not activated.
                updateRegistration(0, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.get()
                    modelSelectedGet = modelSelected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.filterItemSizeText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemSizeText, modelDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.filterItemSizeText, modelSelectedGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.presentation.filters.FilterValueVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // sourceId is not checked, because mCallback1 is the only callback this binding
            // creates.
            model.toggle();
        }
    }
}

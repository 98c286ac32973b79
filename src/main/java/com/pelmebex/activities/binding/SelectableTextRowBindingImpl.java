/*
 * Binds a SelectableListItemVM to a clickable row made of a LinearLayout, a selection ImageView
 * and one text view. The model itself is the only observable: a notification for all properties
 * sets 0x1 and refreshes the text and the image, while one for the selected property sets 0x2 and
 * touches only the image's visibility. The row's click listener is attached once, on a full
 * invalidate, and forwards clicks to whichever model is current at click time.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener so the shared click callback can call back into this binding with its
 * source id.
 */
public class SelectableTextRowBindingImpl extends SelectableTextRowBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills the slots from binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    // Custom Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): model.selected ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SelectableTextRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the LinearLayout root, 1 the ImageView, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the model itself, registered in setModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first bind can attach it; source id 1 comes
        // back in _internalCallbackOnClick.
        mCallback10 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit that attaches the click
                // listener; the 0x5 and 0x7 masks also contain it, so every view is refreshed.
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
            // 13 is the model variable id, as in setModel's notifyPropertyChanged. Other ids
            // return false, and a value of another type throws ClassCastException.
            if (13 == variableId) {
                setModel((com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM Model) {
        // Moves the property listener from the old model to this one, or removes it for null, so
        // later notifications from the model reach onChangeModel.
        updateRegistration(0, Model);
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
            case 0 :
                return onChangeModel((com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM Model, int fieldId) {
        // fieldId 0 means all properties changed, so it sets 0x1 just as a new model does. 19 is
        // the id mapped to model.selected (0x2), which refreshes only the image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a notification that arrives during the pass sets
        // new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelected = false;
        java.lang.String modelItemText = null;
        // With a null model the text is null and the image becomes INVISIBLE.
        com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM model = mModel;
        int modelSelectedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (model != null) {
                        // read Model.selected
                        modelSelected = model.getSelected();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(modelSelected) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // INVISIBLE rather than GONE keeps the image's space, so the text does not
                    // shift when the selection toggles.
                    if (modelSelected) {
                        modelSelectedViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    } else {
                        modelSelectedViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }

                // The text is re-read only for a new model, a notification for all properties, or
                // a full invalidate; a change to selected alone leaves it untouched.
                if((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read Model.itemText
                        modelItemText = model.getItemText();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate: the listener reads mModel when it is clicked, so a
            // new model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(modelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; a click while the model is null does nothing. sourceId is
        // not checked because this binding has a single callback.
        com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM model = mModel;
        // model is not null
        if (model != null) {
            model.itemClicked();
        }
    }
}

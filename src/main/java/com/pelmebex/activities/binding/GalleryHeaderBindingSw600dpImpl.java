/*
 * Binds the sw600dp variant of the gallery header, where only the item-count text view is bound;
 * its text and visibility come from ItemCountVM. This layout has no column buttons, so the
 * base-class button fields are null here and GalleryModeVM is only stored. As in the phone
 * variant, setters and observable callbacks set bits in mDirtyFlags. executeBindings then re-reads
 * only the values whose masks match, using two observable slots instead of four.
 */
package com.pelmebex.activities.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;

public class GalleryHeaderBindingSw600dpImpl extends GalleryHeaderBinding  {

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

    public GalleryHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views here: index 0 is the root ConstraintLayout and index 1 is
        // the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ImageView arguments are null because this variant has no column buttons, so
        // btnSingleColumn and btnTwoColumn hold null when this class is used.
        super(bindingComponent, root, 2
            , null
            , null
            );
        // Requires the DataBindingComponent because the count text is bound through its
        // StringsBinding.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit in this class; it is in both masks 0x15 and 0x16,
                // so the first pass sets both the text and the visibility.
                mDirtyFlags = 0x10L;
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
        // 13: model, 8: galleryMode
        if (13 == variableId) {
            setModel((ItemCountVM) variable);
        }
        else if (8 == variableId) {
            setGalleryMode((GalleryModeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemCountVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is the model bit here and is part of 0x15 and 0x16, so a new model causes both
            // observables to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setGalleryMode(@Nullable GalleryModeVM GalleryMode) {
        // Only stores the value: no flag is set and no rebind is requested, since no view in this
        // layout depends on it; getGalleryMode still returns it.
        this.mGalleryMode = GalleryMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemsCountText and slot 1 is textVisibility, matching the updateRegistration
        // calls below; the phone class uses slots 2 and 3 for these.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemsCountText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemsCountText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelItemsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextVisibility(androidx.databinding.ObservableInt ModelTextVisibility, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition modelItemsCountTextGet = null;
        int modelTextVisibilityGet = 0;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelItemsCountText = null;
        androidx.databinding.ObservableInt modelTextVisibility = null;

        if ((dirtyFlags & 0x17L) != 0) {


                // Example: after setModel, dirtyFlags is 0x4; 0x4 & 0x15 and 0x4 & 0x16 are both
                // nonzero, so both values are re-read from the new model.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.itemsCountText
                            modelItemsCountText = model.getItemsCountText();
                        }
                        // Registered even when the observable is null, so slot 0 stops watching a
                        // previous model's observable.
                        updateRegistration(0, modelItemsCountText);

                        if (modelItemsCountText != null) {
                            // read model.itemsCountText.get()
                            modelItemsCountTextGet = modelItemsCountText.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.textVisibility
                            modelTextVisibility = model.getTextVisibility();
                        }
                        updateRegistration(1, modelTextVisibility);

                        if (modelTextVisibility != null) {
                            // read model.textVisibility.get()
                            modelTextVisibilityGet = modelTextVisibility.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // With a null model or observable the value stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(modelTextVisibilityGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mBindingComponent.getStringsBinding()
                .bindText(
                    this.mboundView1,
                    modelItemsCountTextGet,
                    false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemsCountText
        flag 1 (0x2L): model.textVisibility
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

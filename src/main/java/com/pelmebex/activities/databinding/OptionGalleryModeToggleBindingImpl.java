/*
 * Implements the gallery toggle binding. The button shows the model's icon resource and activated
 * state, and a click calls toggle on the current model. Three dirty bits drive rebinding: 0x1 when
 * the observed activated ObservableBoolean changes, 0x2 when a new model is set, and 0x4 for a
 * full invalidation, the only bit that attaches the click listener. executeBindings reads and
 * clears the bits under the instance lock and re-registers the observable on every pass, so
 * swapping the model moves observation to the new model's activated field.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OptionGalleryModeToggleBindingImpl extends OptionGalleryModeToggleBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views looked up only by ID. The single bindings slot is the
        // root ImageView.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback42;

    public OptionGalleryModeToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OptionGalleryModeToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for model.activated, which
        // updateRegistration(0, …) fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.btnSingleColumn.setTag(null);
        setRootTag(root);
        // One listener instance is built here and attached in executeBindings whenever the 0x4 bit
        // is set.
        mCallback42 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks in executeBindings, so a full invalidation
                // refreshes the listener, the icon and the activated state.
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryOptionVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 refreshes the icon and the activated state but not the listener. The
            // listener keeps working because the click handler reads mModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the activated observable registered in executeBindings. Any other slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActivated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActivated(androidx.databinding.ObservableBoolean ModelActivated, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports field ID 0 when its value is set. Only then is bit 0x1
            // marked and true returned, so a rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryOptionVM model = mModel;
        int ModelActivatedGetValue1 = 0;
        androidx.databinding.ObservableBoolean modelActivated = null;
        int modelIconResource = 0;
        boolean modelActivatedRes = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The icon is read only for a new model or a full invalidation. If only 0x1 is
                // set, modelIconResource stays 0, but the matching 0x6 guard below keeps that 0
                // out of setImageResource.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.iconResource
                        modelIconResource = model.getIconResource();
                    }
                }
                if (model != null) {
                    // read model.activated
                    modelActivated = model.getActivated();
                }
                // Runs on every pass and registers the current observable in slot 0, replacing any
                // earlier one. With a null model it clears the registration.
                updateRegistration(0, modelActivated);


                if (modelActivated != null) {
                    // read model.activated.get()
                    ModelActivatedGetValue1 = modelActivated.get() ? 1 : 0;
                }

                modelActivatedRes = (ModelActivatedGetValue1) != 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSingleColumn.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSingleColumn.setImageResource(modelIconResource);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.btnSingleColumn, modelActivatedRes);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryOptionVM model = mModel;

        // A click with no model set does nothing.
        if (model != null) {


            model.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

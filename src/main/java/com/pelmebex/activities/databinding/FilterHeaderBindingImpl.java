/*
 * Binds a FilterGroupVM to a filter group header: title text, arrow drawable and visibility, the
 * dot's visibility, and a click on the whole row. setModel and the observers of arrowDrawable
 * (local field 0) and dotVisibility (local field 1) set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and refreshes only the views whose bits are set. Clicks go
 * through a callback object created in the constructor, which calls _internalCallbackOnClick; that
 * method invokes onClickGroup on the current model when one is set.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterHeaderBindingImpl extends FilterHeaderBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows the value to 0x8,
     * which still passes every mask.
     */
    private long mDirtyFlags = -1L;

    public FilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, arrow at 2 and dot at 3; there are no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 for arrowDrawable and slot 1 for dotVisibility,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.filterHeaderArrow.setTag(null);
        this.filterHeaderDot.setTag(null);
        this.filterHeaderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId on click; a single listener serves the row for
        // the binding's lifetime and reads the model only when clicked.
        mCallback2 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xd, 0xc and 0xe masks as well as its own, so every view is
                // refreshed and the click listener is attached.
                mDirtyFlags = 0x8L;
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
            setModel((com.pelmebex.activities.presentation.filters.FilterGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.filters.FilterGroupVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 reaches the 0xd, 0xe and 0xc branches, so both observables are re-registered and
            // the description and arrow visibility are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the
                // ObservableField from model.getArrowDrawable.
                return onChangeModelArrowDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelArrowDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelArrowDrawable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDotVisibility(androidx.databinding.ObservableInt ModelDotVisibility, int fieldId) {
        switch (fieldId) {
            case 0 : {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        androidx.databinding.ObservableInt modelDotVisibility = null;
        com.pelmebex.activities.presentation.filters.FilterGroupVM model = mModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelArrowDrawable = null;
        android.graphics.drawable.Drawable modelArrowDrawableGet = null;
        int modelDotVisibilityGet = 0;
        int modelArrowVisibility = 0;

        // 0xf is the union of all bits. Each inner mask combines one observable's bit with the
        // model and full-refresh bits; for example, 0xd = 0x1|0x4|0x8 for the arrow drawable.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.arrowDrawable
                        modelArrowDrawable = model.getArrowDrawable();
                    }
                    // Re-points slot 0 at the current ObservableField; with a null model it
                    // unregisters, and the drawable stays null.
                    updateRegistration(0, modelArrowDrawable);


                    if (modelArrowDrawable != null) {
                        // read model.arrowDrawable.get()
                        modelArrowDrawableGet = modelArrowDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.dotVisibility
                        modelDotVisibility = model.getDotVisibility();
                    }
                    updateRegistration(1, modelDotVisibility);


                    if (modelDotVisibility != null) {
                        // read model.dotVisibility.get()
                        modelDotVisibilityGet = modelDotVisibility.get();
                    }
            }
            // description and arrowVisibility are plain values rather than observables, so they
            // change on screen only when a new model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.arrowVisibility
                        modelArrowVisibility = model.getArrowVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A drawable change alone (0x1) updates only the image, not the arrow's visibility or
            // the title.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterHeaderArrow, modelArrowDrawableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filterHeaderArrow.setVisibility(modelArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterHeaderTitle, modelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model the dot gets 0, which is View.VISIBLE.
            this.filterHeaderDot.setVisibility(modelDotVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once on full refresh and never replaced, because the callback looks up the model
            // at click time.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.presentation.filters.FilterGroupVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read into a local first, so a setModel that runs before the call cannot
        // change which model receives it. A click with no model does nothing, and sourceId is not
        // checked because only one callback exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickGroup();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.arrowDrawable
        flag 1 (0x2L): model.dotVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

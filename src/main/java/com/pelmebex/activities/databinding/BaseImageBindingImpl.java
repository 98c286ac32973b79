/*
 * Binds a DetailImageItemVM to a CoordinatorLayout that holds a plain ImageView and a zoomable
 * PhotoView. Setting the model, a change in either visibility ObservableInt, or invalidateAll each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views tied to them. Both views load the same image URL. Clicks on
 * either view pass through small callback objects to _internalCallbackOnClick, which calls the
 * model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseImageBindingImpl extends BaseImageBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, every view used here reaches the bindings array through the layout's
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public BaseImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root at 0, ivBaseImage at 1 and ivPhotoZoom
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable slots, matching the updateRegistration indices
        // 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        this.ivBaseImage.setTag(null);
        this.ivPhotoZoom.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is part of every mask checked in
                // executeBindings, so the first pass binds everything.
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
        // Id 13 is the same id setModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.DetailImageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.DetailImageItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass re-read every model property, because all three masks 0xc,
            // 0xd and 0xe contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // localFieldId matches the slot given to updateRegistration: 0 is isImageViewVisible
            // and 1 is isPhotoViewVisible.
            return onChangeModelIsImageViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeModelIsPhotoViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        default :
            return false;
        }
    }
    private boolean onChangeModelIsImageViewVisible(androidx.databinding.ObservableInt ModelIsImageViewVisible, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPhotoViewVisible(androidx.databinding.ObservableInt ModelIsPhotoViewVisible, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that lands while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.isImageViewVisible.get()
        int modelIsImageViewVisibleGet = 0;
        // model.imageUrl
        java.lang.String modelImageUrl = null;
        // model
        com.pelmebex.activities.detail.presentation.viewmodels.DetailImageItemVM model = mModel;
        // model.dimenProvider
        com.pelmebex.activities.detail.presentation.bindingadapter.DisplacementProvider modelDimenProvider = null;
        // model.isImageViewVisible
        androidx.databinding.ObservableInt modelIsImageViewVisible = null;
        // model.isPhotoViewVisible
        androidx.databinding.ObservableInt modelIsPhotoViewVisible = null;
        // model.isPhotoViewVisible.get()
        int modelIsPhotoViewVisibleGet = 0;

        // Example: only isImageViewVisible changed, so dirtyFlags is 0x1. 0x1 & 0xd is non-zero,
        // but 0x1 & 0xc and 0x1 & 0xe are zero, so only ivBaseImage's visibility is reapplied and
        // no image is reloaded.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.dimenProvider
                    modelDimenProvider = model.getDimenProvider();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.isImageViewVisible
                    modelIsImageViewVisible = model.isImageViewVisible();
                }
                // Moves slot 0's listener to whichever ObservableInt the model now returns. With a
                // null model this passes null and stops watching the old one.
                updateRegistration(0, modelIsImageViewVisible);

                // If the observable is missing, the value stays 0, which is View.VISIBLE.
                if (modelIsImageViewVisible != null) {
                    // read model.isImageViewVisible.get()
                    modelIsImageViewVisibleGet = modelIsImageViewVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.isPhotoViewVisible
                    modelIsPhotoViewVisible = model.isPhotoViewVisible();
                }
                updateRegistration(1, modelIsPhotoViewVisible);

                if (modelIsPhotoViewVisible != null) {
                    // read model.isPhotoViewVisible.get()
                    modelIsPhotoViewVisibleGet = modelIsPhotoViewVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivBaseImage.setVisibility(modelIsImageViewVisibleGet);
        }
        // The callback objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBaseImage.setOnClickListener(mCallback54);
            this.ivPhotoZoom.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivBaseImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), null, null, 0, 0, false, false, 0);
            // The provider is applied to ivPhotoZoom before its image is bound. Both views get the
            // same converted URI, which is null when there is no model.
            com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter.debugPosition(this.ivPhotoZoom, modelDimenProvider);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivPhotoZoom, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), null, null, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivPhotoZoom.setVisibility(modelIsPhotoViewVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.pelmebex.activities.detail.presentation.viewmodels.DetailImageItemVM model = mModel;

    // sourceId 1 is ivBaseImage and 2 is ivPhotoZoom. Both end in performImageClick, and a null
    // model makes the click do nothing.
    switch(sourceId) {
        case 1: {
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.performImageClick();
            }
            break;
        }
        case 2: {
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.performImageClick();
            }
            break;
        }
    }
}

}

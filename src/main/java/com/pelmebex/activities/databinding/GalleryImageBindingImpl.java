/*
 * Binds one ImageView, the layout root, to a GalleryImageVM. The model's observable image string
 * is turned into a Uri with testConvertStrToUri and loaded through genericImageViewBinding. A
 * click calls the model's performClick. setModel sets bit 0x2, a change to the image observable
 * sets 0x1, and invalidateAll sets 0x4. executeBindings reloads the image when any of the three
 * bits is set, and attaches the click listener only for 0x4.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GalleryImageBindingImpl extends GalleryImageBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public GalleryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view, which is itself the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GalleryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single image observable registered in slot 0.
        super(bindingComponent, root, 1
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone. That is enough for a full pass, since mask 0x7 includes it
                // and the click-listener branch checks 0x4.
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
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryImageVM model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the image is read again from the new model's
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model's image observable registered in executeBindings. Other
                // slots return false.
                return onChangeModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(androidx.databinding.ObservableField<java.lang.String> ModelImage, int fieldId) {
        // Only fieldId 0 marks the image bit. Other property ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so changes arriving mid-pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryImageVM model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelImage = null;
        java.lang.String modelImageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the model is null, modelImage stays null. updateRegistration then drops any
                // earlier observable, and a null string reaches the image call.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Points slot 0 at the current model's image observable. After a model swap, only
                // the new one triggers rebinds.
                updateRegistration(0, modelImage);


                if (modelImage != null) {
                    // read model.image.get()
                    modelImageGet = modelImage.get();
                }
        }
        // The click listener is attached only on a full refresh (bit 0x4), not on every image
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The string is converted to a Uri before loading. The other arguments are fixed
            // values, so only the image source changes between passes.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageView, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageGet), null, null, 0, 0, false, false, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryImageVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // With no model set, a click is ignored.
            model.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

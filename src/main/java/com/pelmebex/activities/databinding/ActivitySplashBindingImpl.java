/*
 * Binds the splash screen by loading the SplashVM's image string into the splashBackground
 * ImageView after converting it to a Uri. Setting the model, or a change of the observed image,
 * sets a dirty bit and requests a rebind. executeBindings then re-reads model.getImage(),
 * re-registers it as observable slot 0 and reloads the image. Flags are taken and cleared under
 * the lock, so a change during binding schedules another pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up only by id, so mapBindings fills
        // just the root and the image view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the ImageView
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots, which covers only the image field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; the binding mask 0x7 includes it, so the next pass reloads
                // the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other variable id returns false.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.splash.presentation.SplashVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.splash.presentation.SplashVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model as replaced. It falls inside 0x7, so the image is re-read from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so this is the only case that can
                // fire.
                return onChangeModelImage((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelImage, int fieldId) {
        // fieldId 0 means the whole ObservableData changed. The resulting 0x1 bit triggers a
        // reload of the image.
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
        // Copying and resetting under the lock lets a change that arrives mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageGet = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> modelImage = null;
        com.pelmebex.activities.splash.presentation.SplashVM model = mModel;

        // Any of the three bits re-reads the model, because 0x7 covers image, model and the all
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Re-registering on each pass moves the listener to the current model's image
                // observable, or removes it when the model or image is null.
                updateRegistration(0, modelImage);


                if (modelImage != null) {
                    // read model.image.get()
                    modelImageGet = modelImage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or image leaves modelImageGet null, which is passed through
            // testConvertStrToUri. The remaining arguments are fixed: no progress bar, no extra
            // view, zeros and false.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.splashBackground, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageGet), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag mapping end*/
}

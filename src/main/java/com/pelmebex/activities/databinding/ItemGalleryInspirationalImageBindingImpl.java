/*
 * Binds a GalleryInspirationVM to an item made of an image and a button. The image string, the
 * button text and the button's click target all come from plain getters on the model. Nothing is
 * observed, since there are zero local fields, so views refresh only after setModel or
 * invalidateAll. Each of those sets a dirty bit and requests a rebind. executeBindings reads the
 * model once and forwards button clicks to onClickButton through a single reused
 * OnClickListenerImpl.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemGalleryInspirationalImageBindingImpl extends ItemGalleryInspirationalImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is already one of the three bound slots, so no extra id map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private OnClickListenerImpl mModelOnClickButtonAndroidViewViewOnClickListener;

    public ItemGalleryInspirationalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryInspirationalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings calls getStringsBinding on the component, so a component must be
        // present.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.ivGalleryInspirational.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; both it and the model bit fall inside
                // the 0x3 mask used below.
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
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
        // Zero local fields are registered, so no observable change ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelTextButton = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM model = mModel;
        java.lang.String modelImage = null;
        android.view.View.OnClickListener modelOnClickButtonAndroidViewViewOnClickListener = null;

        // Either dirty bit rebinds every view, since 0x3 covers both flags.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getTextButton()
                    modelTextButton = model.getTextButton();
                    // read model.getImage()
                    modelImage = model.getImage();
                }


                    // read (model::onClickButton)
                    modelOnClickButtonAndroidViewViewOnClickListener = (((mModelOnClickButtonAndroidViewViewOnClickListener == null) ? (mModelOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickButtonAndroidViewViewOnClickListener).setValue(model));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGalleryInspirational, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), null, null, 0, 0, false, false, 0);
            // Receives null when the model is null, which removes any listener set earlier.
            this.mboundView2.setOnClickListener(modelOnClickButtonAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView2, modelTextButton, false);
        }
    }
    /**
     * Holds the model for the button. One instance per binding is re-pointed on each rebind rather
     * than recreated.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM value) {
            this.value = value;
            // Returning null for a null model means onClick, which does not check value, is never
            // attached without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButton(arg0); 
        }
    }
    /**
     * Starts with every bit set, so a bind is pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

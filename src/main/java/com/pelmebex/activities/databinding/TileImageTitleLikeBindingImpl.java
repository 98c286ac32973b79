/*
 * Binds the tile_image_title_like layout to an ImageTitleTileVM: an image loaded from the model's
 * URL with a progress bar, a button showing the model's button text, and two distinct click
 * targets. A tap on the button goes to performButtonClick, and a tap elsewhere on the tile goes to
 * performClick, each through its own cached listener retargeted on every pass. setModel and
 * invalidateAll set dirty bits inside mask 0x3 and request a rebind, and executeBindings then
 * pushes all values; the model is not observed, so only setModel refreshes the tile.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class TileImageTitleLikeBindingImpl extends TileImageTitleLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar carries only an id, so it is located by id into slot 3.
        sViewsWithIds.put(R.id.item_progress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelPerformButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelPerformClickAndroidViewViewOnClickListener;

    public TileImageTitleLikeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: root, image, button and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileImageTitleLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Only tags are cleared here; the bindings below use static adapters and no
        // component-supplied ones, so no component check is made.
        this.itemTileImage.setTag(null);
        this.itemTileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag, inside mask 0x3, so every view is bound on
                // the next pass.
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
            if (22 == variableId) {
                setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; it alone triggers a full rebind of image, text and both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock, so a concurrent setModel leaves a new
            // bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl modelPerformButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String modelImageUrl = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM model = mModel;
        OnClickListenerImpl1 modelPerformClickAndroidViewViewOnClickListener = null;
        java.lang.String modelButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // reuse one button click listener instance, rebound to the current model
                    if (mModelPerformButtonClickAndroidViewViewOnClickListener == null) {
                        mModelPerformButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Two separate listener types are needed because the button and the tile call
                    // different model methods; both return themselves here since the model is
                    // non-null.
                    modelPerformButtonClickAndroidViewViewOnClickListener = mModelPerformButtonClickAndroidViewViewOnClickListener.setValue(model);
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // reuse one tile click listener instance, rebound to the current model
                    if (mModelPerformClickAndroidViewViewOnClickListener == null) {
                        mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelPerformClickAndroidViewViewOnClickListener = mModelPerformClickAndroidViewViewOnClickListener.setValue(model);
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The URL goes through testConvertStrToUri into genericImageViewBinding with
                // itemProgress; the other arguments are fixed, so a null model passes a null URL.
                com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemTileImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemProgress, null, 0, 0, false, false, 0);

                // The button gets its own listener, so taps on it reach performButtonClick rather
                // than the tile's performClick.
                this.itemTileTitle.setOnClickListener(modelPerformButtonClickAndroidViewViewOnClickListener);
                // Uses the standard TextViewBindingAdapter.setText with the plain button text
                // string; a null model passes null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTileTitle, modelButtonText);

                // The root layout's listener handles taps anywhere outside the button and calls
                // performClick.
                this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Retargeted each pass by setValue; installed on the root only while non-null.
         */
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Retargeted each pass by setValue; installed on the button only while non-null.
         */
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}

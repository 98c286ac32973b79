/*
 * Binds the tile_image_like layout to an ImageLikeTileVM: an image loaded from the model's URL
 * with a progress bar, a title, a subtitle and a click on the whole tile. setModel or
 * invalidateAll set dirty bits and request a rebind, and executeBindings then reads the model once
 * and pushes every value, since any set bit falls inside its single mask 0x3. Nothing in the model
 * is observed, so the tile changes only when setModel is called again. One click listener instance
 * is kept and retargeted to each new model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class TileImageLikeBindingImpl extends TileImageLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.item_progress, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public TileImageLikeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the indexes read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TileImageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the model's values are read once per pass and never watched.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails early if the component lacks StringsBinding, which the title and subtitle need;
        // clearing the tags removes the markers used only to find the views.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);this.itemTileImage.setTag(null);
        this.itemTileSubtitle.setTag(null);
        this.itemTileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; it lies inside mask 0x3, so the next pass
                // binds everything.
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
                setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; there is no narrower bit, so any change rebinds the
            // image, both texts and the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setModel during binding sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.pelmebex.core.bindingadapter.Simple modelDisplayDescription = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM model = mModel;
        OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.Simple modelDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.displayDescription
                    modelDisplayDescription = model.getDisplayDescription();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // reuse one click listener instance, rebound to the current model
                    if (mModelPerformClickAndroidViewViewOnClickListener == null) {
                        mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Returns the cached listener because the model is non-null here; for a null
                    // model the local stays null and the tile loses its click listener.
                    modelPerformClickAndroidViewViewOnClickListener = mModelPerformClickAndroidViewViewOnClickListener.setValue(model);
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The URL string goes through testConvertStrToUri before genericImageViewBinding,
                // which also receives itemProgress; all other arguments are constants, so only the
                // URL and progress view differ per tile. A null model passes a null URL.
                com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemTileImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemProgress, null, 0, 0, false, false, 0);

                // The subtitle uses bindOptionalTextDefinition while the title uses bindText; each
                // view keeps its own StringsBinding method.
                mBindingComponent.getStringsBinding().bindOptionalTextDefinition(this.itemTileSubtitle, modelDisplayDescription);

                mBindingComponent.getStringsBinding().bindText(this.itemTileTitle, modelDisplayName, false);

                // The click is set on the root ConstraintLayout, so a tap anywhere on the tile
                // calls performClick.
                this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Retargeted on each pass; onClick forwards the tapped view to this model.
         */
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}

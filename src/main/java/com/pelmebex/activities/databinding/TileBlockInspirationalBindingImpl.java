/*
 * Pushes a TallImageLikeTileVM onto the inspirational tile. setModel stores the model, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits and, when either is set, reads the model's subtitle, title, overlay text, image
 * URL and click handler and writes them to the four child views and the root ConstraintLayout.
 * Texts go through the component's StringsBinding, and the image goes through
 * genericImageViewBinding after testConvertStrToUri. Every read or write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class TileBlockInspirationalBindingImpl extends TileBlockInspirationalBinding {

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
    @Nullable
    private com.pelmebex.activities.databinding.TileBlockInspirationalBindingImpl.OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public TileBlockInspirationalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root ConstraintLayout, then 1 tvTitle, 2
        // itemTileSubtitle, 3 ivImageItem and 4 tvTitleItem, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TileBlockInspirationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so construction checks up
        // front that the component can supply a StringsBinding.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.itemTileSubtitle.setTag(null);
        this.ivImageItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleItem.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are assigned. mDirtyFlags starts as all ones and is replaced
        // by 0x2 here, which passes the 0x3 test, so the first pass binds even with no model and
        // writes null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 22 returns false and changes nothing; a value of the wrong type for id
        // 22 fails the cast.
        if (22 == variableId) {
            setModel((TallImageLikeTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TallImageLikeTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading the model means a setModel that lands during this pass sets
            // its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.pelmebex.core.bindingadapter.Simple modelTitle = null;
        com.pelmebex.activities.databinding.TileBlockInspirationalBindingImpl.OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.Simple modelOverlayText = null;
        com.pelmebex.core.bindingadapter.Simple modelSubtitle = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so texts and image are bound with null
                // and the root's click listener is removed. Otherwise one OnClickListenerImpl is
                // created on first use and reused, repointed at the current model.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.overlayText
                    modelOverlayText = model.getOverlayText();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model::performClick
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new com.pelmebex.activities.databinding.TileBlockInspirationalBindingImpl.OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getStringsBinding().bindOptionalTextDefinition(this.itemTileSubtitle, modelSubtitle);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivImageItem, null, ((com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl))), null, null, 0, 0, false, false, 0);
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitle, modelTitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitleItem, modelOverlayText, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards root clicks to the model's performClick. setValue returns null for a null model, so
     * no listener is set and onClick never runs with value unset.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TallImageLikeTileVM value;
        public OnClickListenerImpl setValue(TallImageLikeTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0); 
        }
    }
}

/*
 * Fills a last_seen_item view from a SimpleGarmentItemVM: image, title, brand text, price, an
 * overlay label with its visibility, and a click listener on the root. Changes arrive through
 * setModel or invalidateAll, which set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads every model value first and then writes every
 * view. The price goes through the binding component's PriceBindingAdapters, so a component is
 * required from construction on.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.activities.core.presentation.viewbinding.PriceBindingAdapters;

public class LastSeenItemBindingImpl extends LastSeenItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by its id and stored in slot 6, after the tagged views in
        // slots 0 to 5. Slot 0 is the root, 1 the image, 2 the overlay label, 3 the brand text, 4
        // the title and 5 the price.
        sViewsWithIds.put(R.id.pb_load_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private LastSeenItemBindingImpl.OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public LastSeenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LastSeenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Fails at construction when no binding component is supplied, instead of failing later
        // when executeBindings calls getPriceBindingAdapters on it.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        this.ivGarmentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewGalleryClothingSmallSizes.setTag(null);
        this.tvMarcas.setTag(null);
        this.tvPrices.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first bind once every view field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still lies inside the 0x3 mask, so a
                // full rebind follows.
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
        // Only id 16 reaches setModel; every other id returns false.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.core.domain.model.garment.GarmentPrice modelGetPrice = null;
        java.lang.String modelGetImage = null;
        java.lang.String modelGetTitle = null;
        com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM model = mModel;
        java.lang.String modelGetMarcas = null;
        LastSeenItemBindingImpl.OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;
        java.lang.String modelGetOverlayLabel = null;
        int modelGetOverlayLabelVisibility = 0;

        // Either the model bit or the invalidate bit triggers a full reread, because this binding
        // has only the one variable to track.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null strings and price, a null
                // listener and visibility 0.
                if (model != null) {
                    // read model.getPrice()
                    modelGetPrice = model.getPrice();
                    // read model.getImage()
                    modelGetImage = model.getImage();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                    // read model.getMarcas()
                    modelGetMarcas = model.getMarcas();
                }

                // The cached listener is reused across binds, and setValue re-points it at the
                // current model. setValue returns null for a null model, so the root then gets no
                // listener.
                if (model != null) {
                    // read model::performClick
                    modelPerformClickAndroidViewViewOnClickListener = ((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new LastSeenItemBindingImpl.OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.getOverlayLabelVisibility()
                    modelGetOverlayLabelVisibility = model.getOverlayLabelVisibility();
                    // read model.getOverlayLabel()
                    modelGetOverlayLabel = model.getOverlayLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string passes through testConvertStrToUri before it reaches the image
            // helper, along with pbLoadImg. The remaining arguments are fixed.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGarmentImage, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelGetImage), this.pbLoadImg, (android.view.View) null, 0, 0, false, false, 0);
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingSmallSizes, modelGetOverlayLabel);
            // Visibility 0 is View.VISIBLE, so with a null model the overlay view is shown with
            // empty text.
            this.textviewGalleryClothingSmallSizes.setVisibility(modelGetOverlayLabelVisibility);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.tvMarcas, modelGetMarcas);
            // Depends on the component checked in the constructor. With a null model, a null price
            // is passed on.
            this.mBindingComponent.getPriceBindingAdapters().bindJointPriceRepr(this.tvPrices, modelGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model captured by the most recent setValue call.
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

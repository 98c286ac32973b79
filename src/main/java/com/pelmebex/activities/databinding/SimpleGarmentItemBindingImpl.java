/*
 * Binds a ClickableViewAttributes model to one garment item: the image with its progress bar,
 * title, marcas text, overlay label and its visibility, a single joined price text, and a click on
 * the whole item. setModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock; if either is set, it reads the model
 * once into locals and writes every view. The price text goes through PriceBindingAdapters from
 * the binding component, whose presence is checked at construction. One reused listener forwards
 * item clicks to the model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes;

public class SimpleGarmentItemBindingImpl extends SimpleGarmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pb_load_img has no binding expression, so it takes slot 6, after the root and the five
        // bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.pb_load_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // variables
    @Nullable
    private OnClickListenerImpl performClickListener;

    public SimpleGarmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the root's hierarchy into the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimpleGarmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Checks that a binding component is present, because executeBindings calls
        // getPriceBindingAdapters on it.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the tags that mapBindings used to find each bound view.
        this.ivGarmentImage.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textviewGalleryClothingSmallSizes.setTag(null);
        this.tvMarcas.setTag(null);
        this.tvPrices.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit: 0x2 & 0x3 = 2, so the next executeBindings
                // writes all views.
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
        // 13 is the id of the model variable here, as in the carousel binding; other ids return
        // false and change nothing.
        if (13 == variableId) {
            setModel((ClickableViewAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClickableViewAttributes Model) {
        // The model is stored before the dirty bit is set, so the rebind reads it; a null model
        // clears the views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together lets a setModel arriving mid-bind schedule
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickableViewAttributes model = mModel;
        com.pelmebex.core.domain.model.garment.GarmentPrice price = null;
        int modelOverlayLabelVisibility = 0;
        java.lang.String modelImage = null;
        java.lang.String modelOverlayLabel = null;
        java.lang.String modelTitle = null;
        java.lang.String modelMarcas = null;
        OnClickListenerImpl modelPerformClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all locals at their defaults: texts become null, the click
                // listener is removed, and visibility is 0, which is View.VISIBLE.
                if (model != null) {
                    // read model.price
                    price = model.getPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.marcas
                    modelMarcas = model.getMarcas();
                    // read model::performClick
                    modelPerformClickListener = (((performClickListener == null) ? (performClickListener = new OnClickListenerImpl()) : performClickListener).setValue(model));
                    // read model.overlayLabelVisibility
                    modelOverlayLabelVisibility = model.getOverlayLabelVisibility();
                    // read model.overlayLabel
                    modelOverlayLabel = model.getOverlayLabel();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGarmentImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), this.pbLoadImg, null, 0, 0, false, false, 0);
            this.boundRoot.setOnClickListener(modelPerformClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingSmallSizes, modelOverlayLabel);
            this.textviewGalleryClothingSmallSizes.setVisibility(modelOverlayLabelVisibility);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.tvMarcas, modelMarcas);
            // Unlike the carousel item, which splits the price over three texts, here the whole
            // GarmentPrice is rendered into tvPrices by one adapter call.
            this.mBindingComponent.getPriceBindingAdapters().bindJointPriceRepr(this.tvPrices, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickableViewAttributes value;
        public OnClickListenerImpl setValue(ClickableViewAttributes value) {
            this.value = value;
            // Returning null for a null model makes the caller detach the listener, so onClick
            // never sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

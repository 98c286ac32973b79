/*
 * Binds a CarouselItemVM to one carousel item: the image with its loading spinner, title, marcas
 * text, overlay label, three price texts, the add-to-bag button and a click on the whole item.
 * setModel and invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock; if either bit is set, it reads every
 * model property once and pushes them all to the views. Price and button text go through adapters
 * taken from the binding component, so one must be present at construction. Two reusable listener
 * objects forward clicks to the current model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

public class SimpleCarrouselItemBindingImpl extends SimpleCarrouselItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression: pb_load_img goes in slot 9 and prices_flow
     * in slot 10 of the 11-slot array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_load_img, 9);
        sViewsWithIds.put(R.id.prices_flow, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // variables
    @Nullable
    private OnClickListenerImpl performClickListener;
    /**
     * Both listener fields are created on the first bind with a non-null model and reused
     * afterwards; only the model they point at changes.
     */
    @Nullable
    private OnClickListenerImpl1 performAddToBagClickListener;

    public SimpleCarrouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 11 views: slot 0 is the root and
        // slots 1 to 8 hold the views with expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SimpleCarrouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields of the model are watched, so changes
        // arrive only through setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Checks that a binding component is present, since executeBindings fetches the price and
        // string adapters from mBindingComponent.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnCarrouselItemAddToBag.setTag(null);
        this.ivGarmentImage.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textviewGalleryClothingSmallSizes.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvLowestPrice.setTag(null);
        this.tvMarcas.setTag(null);
        this.tvPastPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything, and assigning rather than OR-ing drops the
                // all-ones start value; 0x2 & 0x3 = 2, which is nonzero, so executeBindings
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from setModel or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its model variable; any other id leaves the binding
        // unchanged and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM Model) {
        // The model is stored before the dirty bit is raised, so the scheduled rebind reads the
        // new value; a null model is accepted and clears the views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setModel that arrives during
        // the bind raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM model = mModel;
        com.pelmebex.core.domain.model.garment.GarmentPrice price = null;
        int modelOverlayLabelVisibility = 0;
        java.lang.String modelImage = null;
        java.lang.String modelOverlayLabel = null;
        java.lang.String modelTitle = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelAddToBagButtonText = null;
        java.lang.String modelMarcas = null;
        OnClickListenerImpl modelPerformClickListener = null;
        OnClickListenerImpl1 modelPerformAddToBagClickListener = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit: after setModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so texts are set to null, both
                // click listeners are removed, and overlay visibility becomes 0, which is
                // View.VISIBLE.
                if (model != null) {
                    // read model.price
                    price = model.getPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.addToBagButtonText
                    modelAddToBagButtonText = model.getAddToBagButtonText();
                    // read model.marcas
                    modelMarcas = model.getMarcas();
                    // read model::performClick
                    modelPerformClickListener = (((performClickListener == null) ? (performClickListener = new OnClickListenerImpl()) : performClickListener).setValue(model));
                    // read model.overlayLabelVisibility
                    modelOverlayLabelVisibility = model.getOverlayLabelVisibility();
                    // read model.overlayLabel
                    modelOverlayLabel = model.getOverlayLabel();
                    // read model::performAddToBagClick
                    modelPerformAddToBagClickListener = (((performAddToBagClickListener == null) ? (performAddToBagClickListener = new OnClickListenerImpl1()) : performAddToBagClickListener).setValue(model));
                }


        }
        // Views are written outside the lock from the local copies, so all of them reflect one
        // read of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCarrouselItemAddToBag.setOnClickListener(modelPerformAddToBagClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.btnCarrouselItemAddToBag, modelAddToBagButtonText, false);
            // The image string is converted to a Uri and handed with pbLoadImg to the image
            // binding; the remaining arguments are fixed.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGarmentImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), this.pbLoadImg, null, 0, 0, false, false, 0);
            this.boundRoot.setOnClickListener(modelPerformClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingSmallSizes, modelOverlayLabel);
            this.textviewGalleryClothingSmallSizes.setVisibility(modelOverlayLabelVisibility);
            // One GarmentPrice feeds three adapters, one for each price text.
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.tvActualPrice, price);
            this.mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.tvLowestPrice, price);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.tvMarcas, modelMarcas);
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.tvPastPrice, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM value) {
            this.value = value;
            // Returning null for a null model makes the caller attach no listener, so onClick
            // never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the add-to-bag button to the model bound at the last rebind.
            this.value.performAddToBagClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the whole item to the model bound at the last rebind.
            this.value.performClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

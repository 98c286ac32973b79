/*
 * Fills the favourite-item layout from a FavouriteItemVM whenever the model is replaced or the
 * binding is invalidated. Nothing in the model is observed, so no view updates on its own.
 * executeBindings reads the image, price, title, reference and marcas. It loads the image
 * alongside the progress bar, writes price and reference through adapters reached via the binding
 * component, and routes a click on the whole row to the model's performClick. One
 * OnClickListenerImpl is kept per binding and re-pointed at each new model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewbinding.ClothingRefBindingAdapters;

public class ItemFavouriteNewBindingImpl extends ItemFavouriteNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has an id but no binding expression. It is therefore found by id and
        // placed in slot 7, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar_favourite_load, 7);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across binds: created on first use and then re-pointed at each model through
     * setValue.
     */
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public ItemFavouriteNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views 0 to 6, plus the id-mapped progress bar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFavouriteNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because no expression reads an observable; that is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails at construction, rather than at the first bind, when no binding component was
        // given. executeBindings reaches the price and reference adapters through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ClothingRefBindingAdapters.class);
        this.imageviewFavouriteImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewFavouriteActualPrice.setTag(null);
        this.textviewFavouriteMarcas.setTag(null);
        this.textviewFavouritePastPrice.setTag(null);
        this.textviewFavouriteReference.setTag(null);
        this.textviewFavouriteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers both it
                // and the model bit, so either one triggers a complete rebind.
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
        // Only id 22 is accepted, and it goes to setModel; other ids return false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit. Since both bits map to the same mask, a new model rebinds every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPrice = null;
        java.lang.String modelMarcas = null;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxModelPerformClickAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM model = mModel;
        com.pelmebex.core.domain.model.garment.ClothingRef modelReference = null;

        // A null model leaves every local null. The image, texts and prices then receive nulls and
        // the row gets a null click listener, which blanks the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.reference
                    modelReference = model.getReference();
                    // read model.marcas
                    modelMarcas = model.getMarcas();
                        {
                            // Reusing the cached listener means a binding allocates at most one
                            // listener over its whole life.
                            OnClickListenerImpl oldModelPerformClickAndroidViewViewOnClickListener = mModelPerformClickAndroidViewViewOnClickListener;
                            mModelPerformClickAndroidViewViewOnClickListener = (oldModelPerformClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : oldModelPerformClickAndroidViewViewOnClickListener;
                        }
                        // read model::performClick
                        androidxDatabindingViewDataBindingSafeUnboxModelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (OnClickListenerImpl) null : mModelPerformClickAndroidViewViewOnClickListener.setValue(model)));
                }
        }
        // Uses the same mask as the read block, so views are written exactly when their values
        // were reread.
        if ((dirtyFlags & 0x3L) != 0) {

            // testConvertStrToUri turns the image string into a Uri before loading, and the
            // progress bar is passed in together with the image view.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewFavouriteImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), this.progressbarFavouriteLoad, null, 0, 0, false, false, 0);
            // A null listener, which comes from a null model, removes any click handler from the
            // row.
            this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxModelPerformClickAndroidViewViewOnClickListener);
            // Both price views get the same GarmentPrice object; the two adapter methods decide
            // what each one shows.
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.textviewFavouriteActualPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFavouriteMarcas, modelMarcas);
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.textviewFavouritePastPrice, modelPrice);
            // The reference goes through the component's ClothingRefBindingAdapters, which is why
            // the constructor checks that a component is present.
            this.mBindingComponent.getClothingRefBindingAdapters().bindReference(this.textviewFavouriteReference, modelReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFavouriteTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one holding a
         * null value. Otherwise it returns this same instance, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest setValue. Binds with a null model never attach
            // this listener, so value is set whenever a click arrives.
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

/*
 * Binds a recommendation model into the carousel item views, tracking what changed with a
 * dirty-flag word. setModel and invalidateAll set bits and request a rebind; executeBindings later
 * snapshots and clears the bits under the object lock, reads image, price, brand, add-to-bag text
 * and title from the model, and hands them to adapter methods. Two click paths exist: the whole
 * item reaches the model's performClick through a reusable listener rebound per model, while the
 * add-to-bag button goes through a fixed callback that reads the current model at click time.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

/**
 * Implementing the callback listener interface lets the fixed button callback call back into
 * _internalCallbackOnClick.
 */
public class ItemMyPurchasesCarouselBindingImpl extends ItemMyPurchasesCarouselBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the one view found by id rather than by layout tag; 10 is its slot in the bindings
     * array, which mapBindings fills with 11 entries, slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prices_flow, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached across binds; setValue swaps in the new model instead of allocating a listener each
     * time.
     */
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;


    public ItemMyPurchasesCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyPurchasesCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout's tags, for example slot 1 is the image and slot 9
        // the button.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // executeBindings calls getPriceBindingAdapters and getStringsBinding on the component, so
        // a missing component fails here at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters.class);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.itemBagAlternativePrice.setTag(null);
        this.itemBagAlternativeReducedPrice.setTag(null);
        this.itemBagFavouriteButton.setTag(null);
        this.itemBagFavouriteImage.setTag(null);
        this.itemBagFavouriteLabel.setTag(null);
        this.itemBagFavouriteLowestPrice.setTag(null);
        this.itemBagFavouriteName.setTag(null);
        this.itemBagFavouritePrice.setTag(null);
        this.itemBagFavouriteReducedPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings fills every view and attaches
        // the button callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone suffices: executeBindings tests it in both the 0x3 check and the
                // 0x2 check, so a full invalidation runs both blocks.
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
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll, so a model set right after
            // construction still gets the full first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel arriving mid-bind marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPrice = null;
        java.lang.String modelMarcas = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelAddToBagText = null;
        java.lang.String modelTitle = null;

        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM model = mModel;
        OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;

        // Either bit qualifies: setModel sets 0x1, invalidateAll sets 0x2, and 0x3 masks both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, and the adapters below are then called
                // with null.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.marcas
                    modelMarcas = model.getMarcas();
                    // read model.addToBagText
                    modelAddToBagText = model.getAddToBagText();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // setValue returns null for a null model, so with no model the root receives a
                // null listener and item clicks stop.
                if (model != null) {
                    // read (model)::performClick
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One price object is handed to six views, each through a different adapter method of
            // the component.
            this.mBindingComponent.getPriceBindingAdapters().bindOldAlternativePrice(this.itemBagAlternativePrice, modelPrice);
            this.mBindingComponent.getPriceBindingAdapters().bindActualAlternativePrice(this.itemBagAlternativeReducedPrice, modelPrice);
            this.mBindingComponent.getStringsBinding().bindText(this.itemBagFavouriteButton, modelAddToBagText, false);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemBagFavouriteImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), null, null, 0, 0, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBagFavouriteLabel, modelMarcas);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.itemBagFavouriteLabel, modelMarcas);
            this.mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.itemBagFavouriteLowestPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBagFavouriteName, modelTitle);
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.itemBagFavouritePrice, modelPrice);
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.itemBagFavouriteReducedPrice, modelPrice);
            // Replaced on every bind, so an item click targets the model captured at the last
            // bind.
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Needs no rebinding because the callback reads mModel itself when clicked.
            this.itemBagFavouriteButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after the last bind already receives the
        // click; sourceId goes unused since the only callback has id 1.
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A null model makes the button click do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onAddToBagClick(callbackArg_0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM value;
        /**
         * Returning null for a null value lets the caller assign the result straight to a click
         * listener, which clears it.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The enter and exit calls bracket the click, and the finally block makes the exit run
            // even if performClick throws.
            com.dynatrace.android.callback.Callback.onClick_enter(arg0);
            try {
                // value is non-null whenever this listener is attached, because setValue returns
                // this only for a non-null model.
                this.value.performClick(arg0); 
            }
            finally {
                com.dynatrace.android.callback.Callback.onClick_exit();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

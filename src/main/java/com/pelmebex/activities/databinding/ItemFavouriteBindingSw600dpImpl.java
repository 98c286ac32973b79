/*
 * Binds FavouritesItemVM to a variant of the favourite row with 11 mapped views and no guideline
 * or divider. It uses the same dirty-flag scheme as the other implementation: setModel sets 0x2,
 * editMode changes set 0x1, invalidateAll sets 0x4, and executeBindings clears them and refreshes
 * only what they cover. Here the reference is plain text from model.reference(), and the brand's
 * visibility follows isMarcaVisible. Click routing and the edit-mode rules for the checkbox and
 * add button are the same as in the other variant.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

public class ItemFavouriteBindingSw600dpImpl extends ItemFavouriteBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar has an id without a binding expression here, so it takes slot 10
        // after the ten bound views.
        sViewsWithIds.put(R.id.item_favourites_progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The add button at slot 9. It shows addButtonText and is visible only outside edit mode and
     * when shopping is allowed.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * The source ids match _internalCallbackOnClick: mCallback56 uses 1 for the root, mCallback57
     * uses 2 for the checkbox and mCallback58 uses 3 for the add button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemFavouriteBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 9 for views with binding expressions, plus the progress bar
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFavouriteBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for the guideline and the divider, so those base-class fields are null
        // whenever this variant is in use. The slots also differ from the other variant: the image
        // is at 1 and the checkbox at 2, and the name is at 3 and the brand at 4.
        super(bindingComponent, root, 1
            , null
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Throws if no binding component was supplied, because executeBindings reaches the price
        // and string adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.itemFavouritesActualPrice.setTag(null);
        this.itemFavouritesBrand.setTag(null);
        this.itemFavouritesCheckbox.setTag(null);
        this.itemFavouritesImage.setTag(null);
        this.itemFavouritesLowestPrice.setTag(null);
        this.itemFavouritesName.setTag(null);
        this.itemFavouritesPastPrice.setTag(null);
        this.itemFavouritesRef.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback57 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes every 0x6 and 0x7 test in executeBindings, so no other bit
                // is needed for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setModel
            // or editMode change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is routed to setModel, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.favourites.presentation.FavouritesItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.favourites.presentation.FavouritesItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps pending editMode or full-rebind bits, and 0x2 makes the next pass reread
            // every plain model field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the editMode observable registered in executeBindings.
                // Returning true requests a rebind.
                return onChangeModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEditMode(androidx.databinding.ObservableBoolean ModelEditMode, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so other ids change
        // nothing.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during binding causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelBrand = null;
        androidx.databinding.ObservableBoolean modelEditMode = null;
        int errorsModelEditModeViewIs = 0;
        int modelIsMarcaVisibleViewVisibleViewGone = 0;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelGetGarmentPrice = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelName = null;
        boolean modelIsMarcaVisible = false;
        // The model is read once so that every value in this pass comes from the same instance.
        com.pelmebex.activities.favourites.presentation.FavouritesItemVM model = mModel;
        boolean modelEditModeGet = false;
        int modelIsShopAllowedViewGoneViewVisible = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelAddButtonText = null;
        boolean modelIsShopAllowedNot = false;
        java.lang.String modelReference = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Plain fields, including reference() and isMarcaVisible, are reread only when the
            // model was replaced or a full rebind was asked.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.addButtonText()
                    modelAddButtonText = model.addButtonText();
                    // read model.imageUrl()
                    modelImageUrl = model.imageUrl();
                    // read model.reference()
                    modelReference = model.reference();
                    // read model.name()
                    modelName = model.name();
                    // read model.brand()
                    modelBrand = model.brand();
                    // read model.isMarcaVisible
                    modelIsMarcaVisible = model.isMarcaVisible();
                    // read model.garmentPrice
                    modelGetGarmentPrice = model.getGarmentPrice();
                }
                // Bits 0x10 and 0x8 record which brand-visibility branch was taken; the value
                // itself comes from the ternary below. With a null model isMarcaVisible stays
                // false, so the brand is GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelIsMarcaVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read model.isMarcaVisible ? View.VISIBLE : View.GONE
                modelIsMarcaVisibleViewVisibleViewGone = ((modelIsMarcaVisible) ? (View.VISIBLE) : (View.GONE));
            }

            if (model != null) {
                // read model.editMode()
                modelEditMode = model.editMode();
            }
            // Re-registers editMode on each pass, so swapping or clearing the model moves the
            // observation to the new observable or drops it.
            updateRegistration(0, modelEditMode);

            if (modelEditMode != null) {
                // read model.editMode().get()
                modelEditModeGet = modelEditMode.get();
            }
            // In this variant bit 0x20 (part of 0x220) marks the case outside edit mode, and
            // isShopAllowed is read only under it. The 0x440 branch covers edit mode, where the
            // button is hidden anyway.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelEditModeGet) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read model.editMode().get() ? View.VISIBLE : View.GONE
                errorsModelEditModeViewIs = ((modelEditModeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // only read outside edit mode
        if ((dirtyFlags & 0x20L) != 0) {

                // read !model.isShopAllowed()
                modelIsShopAllowedNot = !(model != null ? model.isShopAllowed() : false);
        }

        // Example: with editMode false and a model whose isShopAllowed is false,
        // modelIsShopAllowedNot is true and the button is GONE. With a null model the result is
        // also GONE, because the null branch negates false.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(modelEditModeGet || modelIsShopAllowedNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read model.editMode().get() || !model.isShopAllowed() ? View.GONE : View.VISIBLE
            modelIsShopAllowedViewGoneViewVisible = ((modelEditModeGet || modelIsShopAllowedNot) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on model replacement or a full rebind. Unlike the other variant, the reference goes
        // straight into the text view as a string, with no reference adapter.
        if ((dirtyFlags & 0x6L) != 0) {

                // model.garmentPrice
                mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.itemFavouritesActualPrice, modelGetGarmentPrice);
                // model.brand
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavouritesBrand, modelBrand);
                // model.isMarcaVisible
                this.itemFavouritesBrand.setVisibility(modelIsMarcaVisibleViewVisibleViewGone);
                // Loads the image from the URL string after converting it to a Uri, and passes the
                // progress bar along; the other arguments are fixed constants.
                com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemFavouritesImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemFavouritesProgressBar, null, 0, 0, false, false, 0);
                // model.garmentPrice
                mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.itemFavouritesLowestPrice, modelGetGarmentPrice);
                // model.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavouritesName, modelName);
                // model.garmentPrice
                mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.itemFavouritesPastPrice, modelGetGarmentPrice);
                // model.reference
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavouritesRef, modelReference);
                // model != null ? model.addButtonText() : null
                mBindingComponent.getStringsBinding().bindText(this.mboundView9, modelAddButtonText, false);
        }
        // Listeners are set only on a full rebind. They read mModel at click time, so a later
        // setModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemFavouritesCheckbox.setOnClickListener(mCallback57);
            this.mboundView0.setOnClickListener(mCallback56);
            this.mboundView9.setOnClickListener(mCallback58);
        }
        // Reapplied on any of the three bits, because both visibilities depend on editMode. A null
        // model hides both views.
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemFavouritesCheckbox.setVisibility(errorsModelEditModeViewIs);
            this.mboundView9.setVisibility(modelIsShopAllowedViewGoneViewVisible);
        }
    }
    /**
     * Dispatches by source id: 1 (root) to onItemClicked, 2 (checkbox) to onRemoveClicked and 3
     * (add button) to onAddClicked with the clicked view. A null model makes each click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.favourites.presentation.FavouritesItemVM model = mModel;

                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = ((model) != (null));
                if (modelJavaLangObjectNull) {



                    model.onRemoveClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.favourites.presentation.FavouritesItemVM model = mModel;

                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = ((model) != (null));
                if (modelJavaLangObjectNull) {



                    // Only the add-button handler receives the clicked view.
                    model.onAddClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.favourites.presentation.FavouritesItemVM model = mModel;

                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = ((model) != (null));
                if (modelJavaLangObjectNull) {



                    model.onItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 model.editMode(), 0x2 model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

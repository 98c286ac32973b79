/*
 * Binds one carousel garment item layout to a NewNowItemVM and keeps its views in step through a
 * four-bit dirty mask. setModel sets 0x4, a change to the activator LiveData sets 0x1, and a
 * change to the favourite ObservableBoolean sets 0x2; each of these requests a rebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose source bits
 * are set. Root clicks go to the model's performClick through a reusable listener captured at bind
 * time. Favourite-button clicks go through a numbered callback that reads the current model when
 * clicked and toggles its favourite.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.domain.model.garment.GarmentPrice;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

public class NewNowGarmentItemBindingImpl extends NewNowGarmentItemBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    /**
     * Sends favourite-button clicks to _internalCallbackOnClick with source id 1. It is created
     * once in the constructor and attached only on a pass where the 0x8 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The progress bar and guideline are found by id at slots 7 and 8 of the nine-slot array.
        // The other slots come from binding tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load_img, 7);
        sViewsWithIds.put(R.id.guideline_new_now_fav, 8);
    }

    public NewNowGarmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a nine-element array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewNowGarmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the activator LiveData and
        // slot 1 holds the favourite ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // bindJointPriceRepr is reached through mBindingComponent, so a component that supplies
        // PriceBindingAdapters is required. This check fails at construction rather than at the
        // first price bind.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        this.imageButtonNewNowItemFav.setTag(null);
        this.ivGarmentImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textviewGalleryClothingSmallSizes.setTag(null);
        this.tvMarcas.setTag(null);
        this.tvPrices.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set, which forces a full first bind that also attaches the
        // one-time favourite listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
                // (0xc, 0xd, 0xe and 0x8) and so refreshes all views.
                mDirtyFlags = 0x8L;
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
        // 22 is the id of the model variable, the same id setModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every view mask includes 0x4, so a new model refreshes everything and moves both
            // observer registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return tells the base class that a rebind is needed.
                return onChangeModelActivator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActivator(androidx.lifecycle.LiveData<java.lang.String> ModelActivator, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the field dirty;
        // other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
    }
    private boolean onChangeModelFavourite(androidx.databinding.ObservableBoolean ModelFavourite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int modelOverlayLabelVisibility = 0;
        java.lang.String modelOverlayLabel = null;
        GarmentPrice modelPrice = null;
        java.lang.String activatorModelValue = null;
        androidx.databinding.ObservableBoolean modelFavourite = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM modelModel = mModel;
        java.lang.String modelMarcas = null;
        java.lang.String modelImage = null;
        java.lang.String modelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> modelActivator = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFavouriteGet = false;
        com.pelmebex.activities.databinding.NewNowGarmentItemBindingImpl.OnClickListenerImpl modelViewOnClickNewNowItemVMPerformClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null model every local stays null, and visibility stays 0
                        // (View.VISIBLE). The views below are then cleared and the root click
                        // handler is removed.
                        if (modelModel != null) {
                            // read model.price
                            modelPrice = modelModel.getPrice();
                            // read model.image
                            modelImage = modelModel.getImage();
                            // read model.title
                            modelTitle = modelModel.getTitle();
                            // read model.marcas
                            modelMarcas = modelModel.getMarcas();
                            // read model::performClick
                            modelViewOnClickNewNowItemVMPerformClick = (((mModelPerformClickJavaLangObjectAndroidViewViewVoid == null) ? (mModelPerformClickJavaLangObjectAndroidViewViewVoid = new com.pelmebex.activities.databinding.NewNowGarmentItemBindingImpl.OnClickListenerImpl()) : mModelPerformClickJavaLangObjectAndroidViewViewVoid).setValue(modelModel));
                            // read model.overlayLabelVisibility
                            modelOverlayLabelVisibility = modelModel.getOverlayLabelVisibility();
                            // read model.overlayLabel
                            modelOverlayLabel = modelModel.getOverlayLabel();
                        }
                }

            // Example: an activator update sets 0x1. Since 0x1 & 0xc is 0, the plain model
            // properties are skipped, but 0x1 & 0xd is non-zero, so only the activator is re-read
            // and fakeActivator is reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (modelModel != null) {
                    // read model.activator
                    modelActivator = modelModel.getActivator();
                }
                // Moves the slot 0 observer to the current model's LiveData; passing null just
                // drops the previous registration.
                updateLiveDataRegistration(0, modelActivator);


                if (modelActivator != null) {
                    // read model.activator.getValue()
                    activatorModelValue = modelActivator.getValue();
                }
            }
        }
        // Example: a favourite toggle sets only 0x2, which matches 0xe but neither 0xc nor 0xd, so
        // only bindActivated runs again.
        if ((dirtyFlags & 0xeL) != 0) {




                if (modelModel != null) {
                    // read model.favourite
                    modelFavourite = modelModel.getFavourite();
                }
                updateRegistration(1, modelFavourite);


                if (modelFavourite != null) {
                    // read model.favourite.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelFavouriteGet = modelFavourite.get();
                }
        }
        // The button listener needs no rebinding on model changes because mCallback1 reads mModel
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageButtonNewNowItemFav.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.imageButtonNewNowItemFav, androidxDatabindingViewDataBindingSafeUnboxModelFavouriteGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGarmentImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), this.pbLoadImg, null, 0, 0, false, false, 0);
            // Passing null here when the model is null removes the root click handler.
            this.rootLayout.setOnClickListener(modelViewOnClickNewNowItemVMPerformClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGalleryClothingSmallSizes, modelOverlayLabel);
            this.textviewGalleryClothingSmallSizes.setVisibility(modelOverlayLabelVisibility);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.tvMarcas, modelMarcas);
            this.mBindingComponent.getPriceBindingAdapters().bindJointPriceRepr(this.tvPrices, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.rootLayout, activatorModelValue);
        }
    }
    /**
     * setValue stores the model and returns this, or null for a null model so that
     * setOnClickListener clears the handler. One instance is kept in the field below and refreshed
     * on each model bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored at the last bind, not the current mModel.
            this.value.performClick(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local so that the null check and the toggle act on the same
        // object; a click with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.toggleFavourite();
        }
    }
    // Listeners
    private com.pelmebex.activities.databinding.NewNowGarmentItemBindingImpl.OnClickListenerImpl mModelPerformClickJavaLangObjectAndroidViewViewVoid;
    /* flag mapping
        flag 0 (0x1L): model.activator
        flag 1 (0x2L): model.favourite
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

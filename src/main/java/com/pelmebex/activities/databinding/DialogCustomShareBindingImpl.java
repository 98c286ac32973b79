/*
 * Shows a CustomShareVM in the share dialog. The image URL and title fill the ImageView and text
 * view, and the favourites button's visibility and selected state follow two observables. The
 * share button gets its text through the StringsBinding adapter of the DataBindingComponent.
 * Setting the model, a change in either observable, or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings clears the bits and updates only the affected views.
 * Favourites clicks go through a callback to onFavClicked, while share clicks go through a reused
 * OnClickListenerImpl to onShareClicked.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCustomShareBindingImpl extends DialogCustomShareBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so all five views reach the bindings array through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Created on the first bind that has a model and kept after that; later binds only swap its
     * target model.
     */
    @Nullable
    private OnClickListenerImpl onShareClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogCustomShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCustomShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings indices are 0 root, 1 image, 2 title, 3 share button and 4 favourites button,
        // with 2 observable slots.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Throws if no DataBindingComponent was supplied, because executeBindings calls
        // mBindingComponent.getStringsBinding() for the share button text.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.btnFavouritesShare.setTag(null);
        this.btnShare.setTag(null);
        this.ivGarmentImageShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGarmentNameShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 matches the id setModel reports. Other ids return false and leave the model
        // unchanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in all three masks 0xc, 0xd and 0xe, so a new model refreshes every bound
            // view except the fixed favourites listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 is favButtonVisibility and slot 1 is isFavourite, the same indices passed to
        // updateRegistration below.
        case 0 :
            return onChangeModelFavButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeModelIsFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
        default :
            return false;
        }
    }
    private boolean onChangeModelFavButtonVisibility(androidx.databinding.ObservableInt ModelFavButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFavourite(androidx.databinding.ObservableBoolean ModelIsFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // localize variables for thread safety
        // model.btnShareText
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelBtnShareText = null;
        // model.favButtonVisibility
        androidx.databinding.ObservableInt modelFavButtonVisibility = null;
        // model.favButtonVisibility.get()
        int modelFavButtonVisibilityGet = 0;
        // model.isFavourite
        androidx.databinding.ObservableBoolean modelIsFavourite = null;
        // model.imageUrl
        java.lang.String modelImageUrl = null;
        // model.title
        java.lang.String modelTitle = null;
        // model::onShareClicked
        android.view.View.OnClickListener modelOnShareClickedAndroidViewViewOnClickListener = null;
        // model
        com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM model = mModel;
        // model.isFavourite.get()
        boolean modelIsFavouriteGet = false;

        // Example: isFavourite flips, so dirtyFlags is 0x2. 0x2 & 0xe is non-zero, so setSelected
        // runs on the favourites button, while the 0xd and 0xc checks fail and the image is not
        // reloaded.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.favButtonVisibility
                    modelFavButtonVisibility = model.getFavButtonVisibility();
                }
                updateRegistration(0, modelFavButtonVisibility);

                if (modelFavButtonVisibility != null) {
                    // read model.favButtonVisibility.get()
                    modelFavButtonVisibilityGet = modelFavButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model everything here stays null, so btnShare's listener is
                    // cleared and the text and image adapters receive nulls.
                    if (model != null) {
                        // read model.btnShareText
                        modelBtnShareText = model.getBtnShareText();
                        // read model.imageUrl
                        modelImageUrl = model.getImageUrl();
                        // read model.title
                        modelTitle = model.getTitle();

                        // reuse one listener instance that forwards clicks to model::onShareClicked
                        if (onShareClickListener == null) {
                            onShareClickListener = new OnClickListenerImpl();
                        }
                        // For a non-null model setValue returns the same instance, so the share
                        // button keeps one listener object across rebinds.
                        modelOnShareClickedAndroidViewViewOnClickListener = onShareClickListener.setValue(model);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.isFavourite
                    modelIsFavourite = model.isFavourite();
                }
                // Moves slot 1's listener to the current isFavourite observable, or drops it for a
                // null model.
                updateRegistration(1, modelIsFavourite);

                if (modelIsFavourite != null) {
                    // read model.isFavourite.get()
                    modelIsFavouriteGet = modelIsFavourite.get();
                }
            }
        }
        // The callback object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFavouritesShare.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is 0 when the model or observable is missing, which is View.VISIBLE.
            this.btnFavouritesShare.setVisibility(modelFavButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This is false when the model or observable is missing, which leaves the button
            // unselected.
            this.btnFavouritesShare.setSelected(modelIsFavouriteGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnShare.setOnClickListener(modelOnShareClickedAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.btnShare, modelBtnShareText, false);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivGarmentImageShare, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), null, null, 0, 0, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGarmentNameShare, modelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // The model is read once, so a concurrent setModel cannot swap it between the null check and
    // onFavClicked. A null model ignores the click.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {

        model.onFavClicked();
    }
}

    /**
     * Forwards a view click to onShareClicked on whichever model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null. executeBindings attaches this listener only after
            // setValue with a non-null model.
            this.value.onShareClicked(arg0);
        }
    }
}

/*
 * Binds the gallery header layout to its view models: the item-count text and its visibility come
 * from ItemCountVM, and the activated state of the single- and two-column buttons comes from
 * GalleryModeVM. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, re-reads just the values whose masks match
 * and pushes them to the views. Each observable it reads is registered in a numbered slot through
 * updateRegistration, and onFieldChange maps that slot back to its flag bit. Button clicks arrive
 * in _internalCallbackOnClick, which asks GalleryModeVM to switch mode.
 */
package com.pelmebex.activities.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;

public class GalleryHeaderBindingImpl extends GalleryHeaderBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * mCallback5 carries source id 2 and is attached to btnTwoColumn; mCallback4 below carries id
     * 1 and is attached to btnSingleColumn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public GalleryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the bound views into an array of four entries: index 0 is the root
        // ConstraintLayout, 1 is the count text, and 2 and 3 are the two ImageViews handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Requires a DataBindingComponent because executeBindings routes the count text through
        // its getStringsBinding().bindText adapter.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clears each bound view's tag after mapBindings has used it to find that view.
        this.btnSingleColumn.setTag(null);
        this.btnTwoColumn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask in executeBindings, so
                // the next pass rewrites all views and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update; the check takes the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two bindable variables returns false and leaves both fields
        // unchanged; an object of the wrong type fails the cast.
        boolean variableSet = true;
        // 13: model, 8: galleryMode
        if (13 == variableId) {
            setModel((ItemCountVM) variable);
        }
        else if (8 == variableId) {
            setGalleryMode((GalleryModeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemCountVM Model) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        // 0x10 is in masks 0x54 and 0x58, so both itemsCountText and textVisibility are re-read.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model variable changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setGalleryMode(@Nullable GalleryModeVM GalleryMode) {
        this.mGalleryMode = GalleryMode;
        synchronized(this) {
            // 0x20 is in masks 0x61 and 0x62, so both button states are re-read from the new
            // GalleryModeVM.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 is twoColumnEnabled,
        // 1 is singleColumnEnabled, 2 is itemsCountText and 3 is textVisibility. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryModeTwoColumnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGalleryModeSingleColumnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItemsCountText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 3 :
                return onChangeModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryModeTwoColumnEnabled(androidx.databinding.ObservableBoolean GalleryModeTwoColumnEnabled, int fieldId) {
        // Only a notification with fieldId 0 marks the flag, here and in the three handlers below.
        // Returning true tells ViewDataBinding that a rebind is needed; false leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryModeSingleColumnEnabled(androidx.databinding.ObservableBoolean GalleryModeSingleColumnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemsCountText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelItemsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextVisibility(androidx.databinding.ObservableInt ModelTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a model or observable is null: buttons not activated,
        // visibility 0 (View.VISIBLE) and a null text definition.
        boolean galleryModeTwoColumnEnabledValue = false;
        boolean galleryModeSingleColumnEnabledValue = false;
        com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition modelItemsCountTextGet = null;
        int modelTextVisibilityGet = 0;
        androidx.databinding.ObservableBoolean galleryModeTwoColumnEnabled = null;
        androidx.databinding.ObservableBoolean galleryModeSingleColumnEnabled = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelItemsCountText = null;
        androidx.databinding.ObservableInt modelTextVisibility = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM galleryMode = mGalleryMode;

        // 0x5c is the union of 0x54 and 0x58: the full-refresh bit, the model bit and the two
        // ItemCountVM observable bits.
        if ((dirtyFlags & 0x5cL) != 0) {


                // Example: if only textVisibility fired, dirtyFlags is 0x8; 0x8 & 0x54 is 0, so
                // the count text is neither re-read nor rebound.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (model != null) {
                            // read model.itemsCountText
                            modelItemsCountText = model.getItemsCountText();
                        }
                        // Called even when modelItemsCountText is null, so slot 2 stops watching a
                        // previous model's observable.
                        updateRegistration(2, modelItemsCountText);

                        if (modelItemsCountText != null) {
                            // read model.itemsCountText.get()
                            modelItemsCountTextGet = modelItemsCountText.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (model != null) {
                            // read model.textVisibility
                            modelTextVisibility = model.getTextVisibility();
                        }
                        updateRegistration(3, modelTextVisibility);

                        if (modelTextVisibility != null) {
                            // read model.textVisibility.get()
                            modelTextVisibilityGet = modelTextVisibility.get();
                        }
                }
        }
        // 0x63 combines the full-refresh bit, the galleryMode bit and both column-enabled bits;
        // 0x61 and 0x62 below split it per button.
        if ((dirtyFlags & 0x63L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (galleryMode != null) {
                            // read galleryMode.twoColumnEnabled
                            galleryModeTwoColumnEnabled = galleryMode.getTwoColumnEnabled();
                        }
                        updateRegistration(0, galleryModeTwoColumnEnabled);

                        if (galleryModeTwoColumnEnabled != null) {
                            // read galleryMode.twoColumnEnabled.get()
                            galleryModeTwoColumnEnabledValue = galleryModeTwoColumnEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (galleryMode != null) {
                            // read galleryMode.singleColumnEnabled
                            galleryModeSingleColumnEnabled = galleryMode.getSingleColumnEnabled();
                        }
                        updateRegistration(1, galleryModeSingleColumnEnabled);

                        if (galleryModeSingleColumnEnabled != null) {
                            // read galleryMode.singleColumnEnabled.get()
                            galleryModeSingleColumnEnabledValue = galleryModeSingleColumnEnabled.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh (0x40), which the constructor
            // triggers, because the same two callback objects are used for the binding's whole
            // life.
            this.btnSingleColumn.setOnClickListener(mCallback4);
            this.btnTwoColumn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // bindActivated receives false whenever galleryMode or its singleColumnEnabled
            // observable is null.
            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.btnSingleColumn, galleryModeSingleColumnEnabledValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.btnTwoColumn, galleryModeTwoColumnEnabledValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView1.setVisibility(modelTextVisibilityGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The text goes through the component's StringsBinding rather than setText, passing
            // the possibly null TextDefinition and false as the last argument.
            this.mBindingComponent.getStringsBinding()
                .bindText(
                    this.mboundView1,
                    modelItemsCountTextGet,
                    false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mGalleryMode into a local first, so a concurrent setGalleryMode cannot
        // swap it between the null check and the call. A null mode ignores the click, and an
        // unknown source id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM galleryMode = mGalleryMode;
                // galleryMode != null
                boolean galleryModeJavaLangObjectNull = false;



                galleryModeJavaLangObjectNull = (galleryMode) != (null);
                if (galleryModeJavaLangObjectNull) {




                    galleryMode.changeMode(com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM.Mode.TWO_COLUMN);
                }
                break;
            }
            // Source id 1 belongs to mCallback4 on btnSingleColumn, so this case selects
            // SINGLE_COLUMN.
            case 1: {
                // localize variables for thread safety
                com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM galleryMode = mGalleryMode;
                // galleryMode != null
                boolean galleryModeJavaLangObjectNull = false;



                galleryModeJavaLangObjectNull = (galleryMode) != (null);
                if (galleryModeJavaLangObjectNull) {




                    galleryMode.changeMode(com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM.Mode.SINGLE_COLUMN);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryMode.twoColumnEnabled
        flag 1 (0x2L): galleryMode.singleColumnEnabled
        flag 2 (0x4L): model.itemsCountText
        flag 3 (0x8L): model.textVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): galleryMode
        flag 6 (0x40L): null
    flag mapping end*/
}

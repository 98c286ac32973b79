/*
 * Binds a clothing item view model to a RelativeLayout item: an image with its progress bar and
 * empty-state text, a price text, and a click handler on the root. The model is not observed,
 * since the local field count is 0 and onFieldChange has no cases. Changes inside the model
 * therefore show only after setModel or invalidateAll sets a dirty bit and executeBindings runs.
 * Clicks on the root go through one callback object with id 1, which calls back into
 * _internalCallbackOnClick. That method reads the model current at click time.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ItemCatalogClothingBindingImpl extends ItemCatalogClothingBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so it is mapped by id into slot 4.
        sViewsWithIds.put(R.id.item_catalog_clothing_progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback2;

    public ItemCatalogClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 image, 2 empty-state text, 3 price text, 4 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCatalogClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observable registrations, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.itemCatalogClothingImageview.setTag(null);
        this.itemCatalogClothingTextviewImageEmpty.setTag(null);
        this.itemCatalogClothingTextviewPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It reaches both 0x3-masked blocks and the listener
                // block.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingItemVM Model) {
        // Unlike an observed model, there is no updateRegistration here, so this binding hears
        // nothing from the model after this point.
        this.mModel = Model;
        synchronized(this) {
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
        android.net.Uri itemCatalogClothingImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogClothingImageviewItemCatalogClothingProgressBar = null;
        java.lang.String modelPriceText = null;
        java.lang.String modelTextImageEmpty = null;
        com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingItemVM model = mModel;
        java.lang.String modelImageUrl = null;

        // Runs for 0x1 (new model) or 0x2 (full rebind). With a null model, the price, empty-state
        // text and URL all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                    // read model.textImageEmpty
                    modelTextImageEmpty = model.getTextImageEmpty();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }


                // Converts even a null URL, so the image adapter still runs when the model is
                // null.
                itemCatalogClothingImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogClothingImageviewItemCatalogClothingProgressBar = com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Besides the Uri, the progress bar and the empty-state text view are passed to the
            // image adapter.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemCatalogClothingImageview, null, itemCatalogClothingImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogClothingImageviewItemCatalogClothingProgressBar, itemCatalogClothingProgressBar, itemCatalogClothingTextviewImageEmpty, 0, 0, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCatalogClothingTextviewImageEmpty, modelTextImageEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCatalogClothingTextviewPrice, modelPriceText);
        }
        // The listener object never changes, so it is attached only on a full rebind. setModel
        // alone sets 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so a click uses whatever model is set then. With none
        // set, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClickClothing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a catalog item's view model to a layout made of a LinearLayout root, an image view and a
 * progress bar. setModel registers the model as observed slot 0, sets a dirty bit and requests a
 * rebind, and onChangeModel sets bits when the observed model reports a property change.
 * executeBindings later takes and clears those bits under the binding's lock and pushes the
 * model's values through binding adapters. The dirty-flag word is the only state shared between
 * the setters, the change callbacks and the binding pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ItemCatalogBindingImpl extends ItemCatalogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no bound expression, so it is located by id; index 2 is
        // the array slot the constructor casts it from.
        sViewsWithIds.put(R.id.item_catalog_progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ItemCatalogBindingImpl.OnClickListenerImpl mModelOnClickImageAndroidViewViewOnClickListener;

    public ItemCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root LinearLayout, 1 the image view, 2 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setModel registers the
        // model into.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.itemCatalogImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone reaches every step: 0x4 & 0x5 and
                // 0x4 & 0x7 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted; other ids return false. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM Model) {
        // Registering under slot 0 routes the model's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 22 are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM Model, int fieldId) {
        // Field 0 is a whole-object change and sets 0x1, which re-runs every step. Field 32 sets
        // only 0x2, which reaches only resizeItemAnimation, since 0x2 & 0x5 is 0 but 0x2 & 0x7 is
        // not. Returning true reports that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPaddingTop = 0;
        android.net.Uri itemCatalogImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogImageviewItemCatalogProgressBar = null;
        com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM model = mModel;
        com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM.ItemState modelState = null;
        java.lang.String modelImageUrl = null;
        ItemCatalogBindingImpl.OnClickListenerImpl modelOnClickImageAndroidViewViewOnClickListener = null;

        // This block runs for any dirty bit. The state is read even on a state-only change (0x2),
        // so it is never stale.
        if ((dirtyFlags & 0x7L) != 0) {



                // URL, padding and the click listener are read only for 0x1 or 0x4. With a null
                // model they stay null, 0 and null. The listener object is created once, cached in
                // a field and reused.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.paddingTop
                    modelPaddingTop = model.getPaddingTop();


                    // read (model::onClickImage)
                    modelOnClickImageAndroidViewViewOnClickListener = (((mModelOnClickImageAndroidViewViewOnClickListener == null) ? (mModelOnClickImageAndroidViewViewOnClickListener = new ItemCatalogBindingImpl.OnClickListenerImpl()) : mModelOnClickImageAndroidViewViewOnClickListener).setValue(model));
                }
                // read com.pelmebex.core.bindingadapter.CatalogBindingAdapter.resizeItemAnimation(itemCatalogImageview, model.state)
                modelState = ((model != null) ? model.getState() : null);
        }
        // Same mask as the read above, so these views are only touched when their values were just
        // read. With a null model the image gets a null Uri, the root gets padding 0 and the click
        // listener is removed.
        if ((dirtyFlags & 0x5L) != 0) {

            itemCatalogImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogImageviewItemCatalogProgressBar = com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl);
            this.itemCatalogImageview.setOnClickListener(modelOnClickImageAndroidViewViewOnClickListener);
            // The Uri and the progress bar are passed, and the remaining arguments are fixed null,
            // 0 and false values.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemCatalogImageview, null, itemCatalogImageviewAndroidSrcUrlStringAndroidViewViewTopLevelItemCatalogImageviewItemCatalogProgressBar, itemCatalogProgressBar, null, 0, 0, false, false, 0);
            com.pelmebex.core.bindingadapter.CatalogBindingAdapter.setPaddingTop(this.mboundView0, modelPaddingTop);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With only bit 0x2 set, this is the single step that runs.
            com.pelmebex.core.bindingadapter.CatalogBindingAdapter.resizeItemAnimation(this.itemCatalogImageview, modelState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * dereference null.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because setValue returns null
            // otherwise.
            this.value.onClickImage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.state
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a MenuBottomSheetShopItemVM to a shop row: the check icon's visibility, the name and
 * subname texts, and the name's text appearance. A click anywhere on the row calls the model's
 * onShopClick. Icon visibility is watched in observable slot 0 and name appearance in slot 1.
 * Their changes, and setModel, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose inputs changed.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemMenuBottomBindingImpl extends ItemMenuBottomBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator has no binding expression, so mapBindings finds it by id and stores it at
        // index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_more_options_separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // Number of fields +1 for sync field if any
    private long mDirtyFlags = -1L;

    public ItemMenuBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the check icon, 2 the name, 3 the subname and 4 the
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameShop.setTag(null);
        this.tvSubnameShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so this value alone forces
                // every view to be rebound.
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
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indexes passed to updateRegistration: 0 for icon visibility
        // and 1 for name appearance.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIconSelectedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelNameAppearance((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIconSelectedVisibility(androidx.databinding.ObservableInt ModelIconSelectedVisibility, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false without marking anything
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameAppearance(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder> ModelNameAppearance, int fieldId) {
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
            // Clearing the flags under the lock lets changes made during this pass set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelIconSelectedVisibility = null;
        java.lang.String modelSubname = null;
        java.lang.String modelName = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder modelNameAppearanceGet = null;
        com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM model = mModel;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder> modelNameAppearance = null;
        // Stays 0, which is View.VISIBLE, when the model or its visibility observable is null.
        int ivCheckAndroidVisibilityInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so visibility is re-read when it changed, when the model
            // changed, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.iconSelectedVisibility
                        modelIconSelectedVisibility = model.getIconSelectedVisibility();
                    }
                    updateRegistration(0, modelIconSelectedVisibility);


                    if (modelIconSelectedVisibility != null) {
                        // read model.iconSelectedVisibility.get()
                        ivCheckAndroidVisibilityInt = modelIconSelectedVisibility.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8. Example: a name-appearance change gives flags 0x2. Both 0x2 &
            // 0xd and 0x2 & 0xc are zero, so only the text appearance is reapplied, and
            // visibility, texts and listener are left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.nameAppearance
                        modelNameAppearance = model.getNameAppearance();
                    }
                    // Registering null when the model or observable is missing detaches the
                    // listener from the previous observable.
                    updateRegistration(1, modelNameAppearance);


                    if (modelNameAppearance != null) {
                        // read model.nameAppearance.get()
                        modelNameAppearanceGet = modelNameAppearance.get();
                    }
            }
            // Name and subname are not observed, so they update only with a new model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (model != null) {
                        // read model.subname
                        modelSubname = model.getSubname();
                        // read model.name
                        modelName = model.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivCheck.setVisibility(ivCheckAndroidVisibilityInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameShop, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubnameShop, modelSubname);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When both are dirty in one pass, this runs after setText on the same view.
            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextAppearance(this.tvNameShop, modelNameAppearanceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM model = mModel;



        // One read of mModel serves both the null check and the call. With no model the click is
        // ignored, and sourceId is not checked.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onShopClick();
        }
    }
}

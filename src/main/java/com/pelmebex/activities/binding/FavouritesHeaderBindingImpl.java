/*
 * Shows the item count from a FavouritesCountItemVMImpl as text in a MaterialTextView that is the
 * layout's root. Only two dirty bits exist: 0x1 for a new model and 0x2 for full invalidation. No
 * observable fields are tracked, so getNumItems is read only during a rebind caused by setModel or
 * invalidateAll. The text is applied through the StringsBinding from the binding component.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class FavouritesHeaderBindingImpl extends FavouritesHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FavouritesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FavouritesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field registrations exist and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        // Throws during construction if no binding component was supplied, because executeBindings
        // needs it to reach getStringsBinding.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, which is inside mask 0x3, so the first pass binds the count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is enough to re-read getNumItems from the new model on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the following one.
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.TextDefinition modelNumItems = null;
        // mModel
        com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl modelLocal = mModel;


        // 0x3 covers both bits, so either a new model or an invalidation re-reads the count.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelLocal != null) {
                    // read mModel.getNumItems()
                    modelNumItems = modelLocal.getNumItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelNumItems null, and that null is passed on to bindText.
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView0, modelNumItems, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

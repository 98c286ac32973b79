/*
 * Binds a FavouritesHeaderBinding's model count into a root MaterialTextView, using the same steps
 * as FavouritesHeaderBindingImpl in a separate subclass. mDirtyFlags uses 0x1 for a replaced model
 * and 0x2 for invalidation, and executeBindings runs when either bit is set. Changes inside the
 * model do not trigger a refresh: only setModel or invalidateAll do. The text goes through
 * StringsBinding from the binding component.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class FavouritesHeaderBindingSw600dpImpl extends FavouritesHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;
    /**
     * Starts fully set; invalidateAll in the constructor resets it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public FavouritesHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FavouritesHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange can only return false.
        super(bindingComponent, root, 0
        );
        // Requires a binding component up front, because executeBindings calls getStringsBinding
        // on it.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here; with 0x2 set, it binds the count.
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
            // Any id other than the model's returns false, telling the caller this layout lacks
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x1 and requesting a rebind makes the next pass read getNumItems from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear under the lock means flags raised during binding are kept for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.TextDefinition modelNumItems = null;
        // mModel
        com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl modelLocal = mModel;


        // Either bit triggers the read. With a null model, modelNumItems stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelLocal != null) {
                    // read mModel.getNumItems()
                    modelNumItems = modelLocal.getNumItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindText receives the view, the count definition (possibly null) and false on every
            // rebind.
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView0, modelNumItems, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

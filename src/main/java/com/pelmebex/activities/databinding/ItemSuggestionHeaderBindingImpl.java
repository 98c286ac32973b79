/*
 * Binds a SuggestionItemVM's header text to the single MaterialTextView that is the layout root,
 * handing the TextDefinition to the StringsBinding supplied by the binding component. Model
 * changes arrive only through setModel, which sets dirty bit 1 and requests a rebind;
 * executeBindings then reads and clears the bits under the lock and applies the text. Nothing
 * inside the model is observed, so a new header text needs a fresh setModel call.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;

public class ItemSuggestionHeaderBindingImpl extends ItemSuggestionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialTextView mboundView0;

    private long mDirtyFlags;

    public ItemSuggestionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSuggestionHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit stays set until invalidateAll below narrows it to the full-rebind bit 2.
        this.mDirtyFlags = -1L;

        // Checked at construction rather than at first bind, because executeBindings calls
        // getStringsBinding on the component.
        ensureBindingComponentIsNotNull(StringsBinding.class);

        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (22 == variableId) {
            this.setModel((com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable SuggestionItemVM Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setModel that arrives during
            // binding sets bit 1 again and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM Model = this.mModel;

        TextDefinition modelSuggestionHeaderText = null;
        // With a null model the header text stays null and bindText still runs, so the adapter
        // receives null.
        if ((dirtyFlags & 3) != 0 && Model != null) {
           modelSuggestionHeaderText = Model.getSuggestionHeaderText();
        }

        if ((dirtyFlags & 3) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView0, modelSuggestionHeaderText, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

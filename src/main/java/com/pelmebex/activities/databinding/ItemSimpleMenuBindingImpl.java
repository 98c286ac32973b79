/*
 * Binds a MenuItemVM to the single MaterialTextView that is the whole item layout: the title
 * becomes its text, the level goes through MenuItemsBindings padding, the color through a hex
 * color adapter, and clicks go to the model's performClick. setModel and invalidateAll mark bits
 * in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock and pushes the values to the view. Nothing inside the model is observed, so a change in
 * a MenuItemVM shows only after setModel is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.MenuItemsBindings;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM;
import com.pelmebex.activities.core.bindingadapter.StaticStringBindings;

public class ItemSimpleMenuBindingImpl extends ItemSimpleMenuBinding implements
        OnClickListener.Listener {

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

    /**
     * Bit 1 means the model was replaced and bit 2 means a full rebind; mask 3 covers both.
     */
    private long mDirtyFlags;

    @Nullable
    private final View.OnClickListener mCallback68;

    public ItemSimpleMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSimpleMenuBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Created once and attached only on full rebinds; the click handler below reads mModel
        // when clicked, so the callback never needs replacing when the model changes.
        this.mCallback68 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because value 2 alone already satisfies both masks
            // executeBindings tests (2 and 3).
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
        if (22 == variableId) {
            this.setModel((MenuItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable MenuItemVM Model) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItemVM model = this.mModel;


        CharSequence modelTitle = null;
        int modelLevel = 0;
        String modelColor = null;
        // A null model leaves title null, level 0 and color null, and those defaults are still
        // passed to the three adapters below.
        if ((dirtyFlags & 3)!=0 && model != null) {
            modelLevel = model.getLevel();
            modelColor = model.getColor();
            modelTitle = model.getTitle();
        }

        // Only invalidateAll sets bit 2, so the listener is attached on the first bind (the
        // constructor calls invalidateAll) and not on each setModel.
        if ((2 & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback68);
        }
        if ((dirtyFlags & 3)!=0) {
            TextViewBindingAdapter.setText(this.mboundView0, modelTitle);
            MenuItemsBindings.bindToTextViewPadding(mboundView0, modelLevel);
            StaticStringBindings.bindTextColorHex(mboundView0, modelColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MenuItemVM model = this.mModel;

        // A click with no model bound does nothing instead of throwing.
        boolean modelCondition = (model != null);

        if (modelCondition) {
            model.performClick(
                    callbackArg_0


            );
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

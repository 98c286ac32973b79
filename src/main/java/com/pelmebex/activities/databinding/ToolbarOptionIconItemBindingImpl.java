/*
 * Binds a ToolbarIconVM to an ImageButton inside a FrameLayout root: the button shows the model's
 * icon resource, and a tap calls the model's click method. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags, and each then requests a rebind. executeBindings copies and clears
 * those bits under the lock. It reads getIconResourceId when either bit is set, and attaches the
 * click listener only on a 0x2 pass. No observables are registered, so the icon changes only when
 * setModel or invalidateAll runs.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.presentation.toolbar.options.ToolbarIconVM;

public class ToolbarOptionIconItemBindingImpl extends ToolbarOptionIconItemBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ToolbarOptionIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: bindings[0] is the FrameLayout root and bindings[1] is the ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarOptionIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2. This attaches the listener and, because 0x2
            // passes the 0x3 test, also rereads the icon.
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
        // 13 is the id accepted for the model; any other id is refused with false.
        if (13 == variableId) {
            setModel((ToolbarIconVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ToolbarIconVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: a new model sets 0x1. Since 0x1 & 0x3 is nonzero, the icon is reread; since
            // 0x1 & 0x2 is zero, the listener from the first pass is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Clearing the flags inside the lock lets a setModel that arrives during binding leave
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null, and setDrawableSrc then receives that 0.
        int modelIconResourceId = 0;
        com.pelmebex.core.presentation.toolbar.options.ToolbarIconVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.iconResourceId
                    modelIconResourceId = model.getIconResourceId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener reads mModel at click time, so it is attached once and still reaches a
            // model set later.
            this.mboundView1.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelmebex.core.bindingadapter.ImageBindingKt.setDrawableSrc(this.mboundView1, modelIconResourceId, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.core.presentation.toolbar.options.ToolbarIconVM model = mModel;



        // The model is read when the tap happens; if no model is bound, the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

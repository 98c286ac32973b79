/*
 * Shows the model's text in the MaterialTextView through the component's StringsBinding and
 * forwards clicks on the root FrameLayout to the model's click method. Changes are tracked in a
 * dirty-flag bitmask guarded by the instance lock. setModel and invalidateAll set bits and request
 * a rebind, and executeBindings later reads and clears the bits in one step, then updates only the
 * views those bits cover. Click handling goes through a single OnClickListener callback created
 * once in the constructor.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.presentation.toolbar.options.ToolbarTextVM;

public class ToolbarOptionItemBindingImpl extends ToolbarOptionItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-mapped views, so mapBindings only collects the
     * tagged views.
     */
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
    private final FrameLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, the root frame and the text view, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks up front that a binding component is present, since executeBindings asks it for
        // the StringsBinding on every text update.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Forces the first executeBindings to attach the click listener and bind the text even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already selects every update in
                // executeBindings, because the text update is masked with 0x3.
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
        // 13 is the same id setModel passes to notifyPropertyChanged; any other id returns false,
        // telling the caller this layout has no such variable.
        if (13 == variableId) {
            setModel((ToolbarTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarTextVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is added, so the next executeBindings rebinds the text but leaves
            // the click listener as it was.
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
        // Copying and clearing under the lock means a setModel that runs while bindings execute
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarTextVM model = mModel;
        TextDefinition modelTextId = null;

        // Worked case: after construction and setModel the flags are 0x3, so the text id is read,
        // the listener set and the text bound; a second setModel leaves 0x1, which only rebinds
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, modelTextId stays null and bindText receives null, so
                // clearing the model still reaches StringsBinding.
                if (model != null) {
                    // read model.textId
                    modelTextId = model.getTextId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTextId, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        ToolbarTextVM model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.click();
        }
    }
}

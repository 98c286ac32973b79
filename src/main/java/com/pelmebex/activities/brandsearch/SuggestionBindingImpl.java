/*
 * Binds a SuggestionItemVM to a single MaterialTextView: the model's title becomes the text, and a
 * click on the view calls the model's doSearch. Two dirty bits drive executeBindings: setModel
 * sets 0x1 and invalidateAll sets 0x2. The text is refreshed on either bit, but the click listener
 * is attached only on 0x2. Nothing inside the model is observed, so changes to its title reach the
 * view only when setModel or invalidateAll runs again.
 */
package com.pelmebex.activities.brandsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM;

public class SuggestionBindingImpl extends SuggestionBinding implements OnClickListener.Listener {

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
    // listeners
    private final View.OnClickListener mCallback32;
    // run time variables
    private long mDirtyFlags = -1L;

    public SuggestionBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private SuggestionBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        super(bindingComponent,
                root,
                0);

        mboundView0 = (MaterialTextView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // The click listener built above carries source id 1 and calls back into
        // _internalCallbackOnClick; invalidateAll then schedules the first pass, which attaches
        // it.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Only 0x2 makes executeBindings attach the click listener; the initial value of -1
            // also contains this bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (22 == variableId) {
            this.setModel((SuggestionItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SuggestionItemVM Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered through updateRegistration, so every call returns false and no
        // change inside the model triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelTitle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // read Model != null
                ModelTitle = null;

                if (Model != null) {
                    // read Model.title
                    ModelTitle = Model.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new model (0x1) or a full invalidation (0x2); a null model passes a null
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes and reads mModel at click time, so attaching it
            // once per full invalidation is enough even after the model is replaced.
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM Model = mModel;


        // sourceId is not checked because this binding creates only one callback; with no model
        // set, a click does nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {


            Model.doSearch();
        }
    }
}

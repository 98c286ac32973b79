/*
 * Shows one phone-prefix row: a flag image loaded from the model's flag URL, a title text, and a
 * click on the whole row passed to the model's onItemClicked. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings re-reads both model properties when either bit is
 * set, but attaches the click listener only for 0x2. The listener reads mModel at click time, so
 * it never needs reattaching when the model changes.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhonePrefixBindingImpl extends ItemPhonePrefixBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemPhonePrefixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root at index 0, the flag image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhonePrefixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is registered for field changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The title goes through the component's StringsBinding, so construction fails early
        // without a component.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.iconFlagPhonePrefix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitlePhonePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener, which makes it required
                // for the first bind.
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.PhonePrefixItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.PhonePrefixItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 re-reads the title and flag URL but leaves the listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.PhonePrefixItemVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString titleGet = null;
        java.lang.String modelFlagUrlGet = null;

        // Either bit triggers the reads. With a null model, the title and URL stay null and are
        // still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.title
                        titleGet = model.getTitle();
                        // read model.flagUrl
                        modelFlagUrlGet = model.getFlagUrl();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag URL string goes through testConvertStrToUri before it reaches the image
            // binding.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.iconFlagPhonePrefix, null
                , com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelFlagUrlGet), null, null, 0, 0, false, false, 0);
            this.mBindingComponent.getStringsBinding().bindText(this.textViewTitlePhonePrefix, titleGet, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidate; later model swaps need no new listener.
            this.mboundView0.setOnClickListener(mCallback38);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.PhonePrefixItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single callback. A click before any
        // model is set, or after setModel(null), does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

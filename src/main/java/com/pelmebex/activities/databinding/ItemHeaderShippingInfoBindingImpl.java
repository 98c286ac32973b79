/*
 * Binds a ShippingInfoHeaderVM to a title text view and a call-to-action button, and forwards
 * button clicks to the model. setModel and changes to the observable title set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. The title is registered in observable slot 0, so its changes reach
 * onFieldChange. The button text comes from a plain getter, so it is re-read only when the model
 * is replaced or everything is invalidated.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemHeaderShippingInfoBindingImpl extends ItemHeaderShippingInfoBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // Number of fields +1 for sync field if any
    private long mDirtyFlags = -1L;

    public ItemHeaderShippingInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the title and 2 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderShippingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction when no binding component was given, because executeBindings calls
        // getStringsBinding on it for both text views.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.btHeaderShippingInfoCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderShippingInfoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings includes it,
                // so the title, button text and click listener are all rebound.
                mDirtyFlags = 0x4L;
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
        // Only id 22 is routed to setModel. Any other id leaves the binding unchanged and returns
        // false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.ShippingInfoHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.presentation.viewmodels.ShippingInfoHeaderVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updating sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Simple.ResourceString modelMore = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelTitleGet = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.ShippingInfoHeaderVM model = mModel;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Runs even when the model or title is null, which detaches the listener from the
                // previous title observable.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
                // Example: a title-only change gives flags 0x1. Since 0x1 & 0x7 is nonzero, the
                // title is re-read, but 0x1 & 0x6 is zero, so the button text is left as it was.
                if ((dirtyFlags & 0x6L) != 0) {


                        if (model != null) {
                            // read model.more
                            modelMore = model.getMore();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.btHeaderShippingInfoCta.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.btHeaderShippingInfoCta, modelMore, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.tvHeaderShippingInfoTitle, modelTitleGet, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.ShippingInfoHeaderVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once, so the null check and the call see the same instance. A click with
        // no model does nothing, and sourceId is not checked.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickMoreInfo(callbackArg_0);
        }
    }
}
